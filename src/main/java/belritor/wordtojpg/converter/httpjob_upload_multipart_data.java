package belritor.wordtojpg.converter;

import anywheresoftware.b4a.randomaccessfile.CountingStreams;

// HttpJob that sends the file through _cin, so upload_multipart can count the file's bytes sent
public class httpjob_upload_multipart_data extends httpjob {
public CountingStreams.CountingInput _cin = new CountingStreams.CountingInput();
public String _idjob_current = "";
public String _id_filenamecurrent = "";
@Override
public java.io.InputStream  _fileinput(String _dir,String _filename) throws Exception{
_cin.Initialize(super._fileinput(_dir,_filename));
return _cin.getObject();
}
}
