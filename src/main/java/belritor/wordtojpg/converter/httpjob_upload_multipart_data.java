package belritor.wordtojpg.converter;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.CountingStreams;

// HttpJob that sends its body through _cin, so upload_multipart can count the bytes sent
public class httpjob_upload_multipart_data extends httpjob {
public CountingStreams.CountingInput _cin = new CountingStreams.CountingInput();
public String _idjob_current = "";
public String _id_filenamecurrent = "";
@Override
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
_cin.Initialize(File.OpenInput(_dir,_filename).getObject());
_req.InitializePost(_link,_cin.getObject(),(int) (File.Size(_dir,_filename)));
_send();
return "";
}
}
