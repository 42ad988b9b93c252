/*
 * Runs one HTTP request and keeps its outcome. _initialize numbers the job, a _download or _post
 * call builds the request, and _send queues _submitjob. The shared OkHttp client runs the request,
 * and its response callbacks store the body in a cache file named after the job's number.
 * _jobfinished then tells the target through JobDone. The body is read with _getstring or
 * _getinputstream and removed with _release. All jobs share one static client, created by the
 * first submit, and one counter that names the cache files.
 */
package belritor.wordtojpg.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public int _id = 0;
public String _taskfile = "";
/**
 * Counts jobs across all instances; each new job takes the next value, so ids start at 1.
 */
public static int _taskcounter = 0;
public static OkHttpClientWrapper _hc = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.httpjob");
ba.loadHtSubs(this.getClass());
_jobname = _name;
this._target = _target;
_req = new OkHttpClientWrapper.OkHttpRequest();
_taskcounter = (int) (_taskcounter+1);
_id = _taskcounter;
// The third job gets id 3 and cache file httpjob3, which keeps the response files of different
// jobs apart.
_taskfile = "httpjob"+BA.NumberToString(_id);
return "";
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
_send();
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req.InitializePost2(_link,_text.getBytes("UTF8"));
_send();
return "";
}
public String  _postfile(String _link,String _dir,String _filename) throws Exception{
// The length passed is the file's size, and the body is read from the stream rather than loaded
// first.
_req.InitializePost(_link,_fileinput(_dir,_filename),(int) (File.Size(_dir,_filename)));
_send();
return "";
}
// the stream a posted file is read from while it is sent (httpjob_upload_multipart_data counts it)
public java.io.InputStream  _fileinput(String _dir,String _filename) throws Exception{
return File.OpenInput(_dir,_filename).getObject();
}
public String  _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
String _boundary = "";
String _eol = "";
java.io.ByteArrayOutputStream _out = null;
java.util.Vector<java.io.InputStream> _body = null;
long _length = 0L;
Object[] _keys = null;
_multipartfiledata _fd = null;
// Fixed boundary string; the text and file parts must not contain it.
_boundary = "---------------------------1461124740692";
_eol = "\r\n";
_out = new java.io.ByteArrayOutputStream();
// the body: the text parts, each file's own stream, the closing boundary, sent one after the other
_body = new java.util.Vector<java.io.InputStream>();
if (_namevalues.IsInitialized()) { 
// Each key becomes a text part: a boundary line, a Content-Disposition naming the key, a blank
// line, then the value and a line end.
_keys = _namevalues.getObject().keySet().toArray();
for (int _i = 0; _i < _keys.length; _i++) {
_out.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+BA.ObjectToString(_keys[_i])+"\""+_eol+_eol+BA.ObjectToString(_namevalues.Get(_keys[_i]))+_eol).getBytes("UTF8"));
}
 };
if (_files.IsInitialized()) { 
for (int _i = 0; _i < _files.getSize(); _i++) {
_fd = (_multipartfiledata)(_files.Get(_i));
_out.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\""+_eol+"Content-Type: application/octet-stream"+_eol+_eol).getBytes("UTF8"));
// Text written so far is flushed as one stream before the file's own stream. It holds the earlier
// values, the previous file's line end and this header.
_body.add(new java.io.ByteArrayInputStream(_out.toByteArray()));
// The length adds the flushed bytes and the file size; for example, 120 header bytes and a
// 1000-byte file add 1120.
_length = _length+_out.size()+File.Size(_fd.Dir,_fd.FileName);
// Reset so the flushed bytes are neither sent nor counted twice.
_out.reset();
_body.add(_fileinput(_fd.Dir,_fd.FileName));
// Each file part ends with a line end, held in _out until the next header or the closing boundary.
_out.write(_eol.getBytes("UTF8"));
}
 };
_out.write(("--"+_boundary+"--"+_eol).getBytes("UTF8"));
_body.add(new java.io.ByteArrayInputStream(_out.toByteArray()));
// The total is the counted parts plus what remains in _out: the last line end, or the text parts
// if there were no files, and the closing boundary.
_req.InitializePost(_link,new java.io.SequenceInputStream(_body.elements()),(int) (_length+_out.size()));
_req.SetContentType("multipart/form-data; boundary="+_boundary);
_send();
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
// sent later: the caller sets the timeout and the headers first
public String  _send() throws Exception{
// The submitjob event reaches _submitjob through the sub table loaded in _initialize.
ba.raiseEventFromUI(this,"submitjob");
return "";
}
public String  _submitjob() throws Exception{
// The one client is made on first use and kept for every job; its event prefix hc routes responses
// to _hc_responsesuccess and _hc_responseerror.
if (_hc==null) { 
_hc = new OkHttpClientWrapper();
_hc.Initialize("hc");
 };
try { 
// The job id serves as the task id that the response callbacks receive.
_hc.Execute(ba,_req,_id);
 } 
       catch (Exception e) {
// A failure to start the request is reported like a failed response, through _jobfinished.
ba.setLastException(e);
_jobfinished(Common.False,e.toString());
 };
return "";
}
public String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
File.OutputStreamWrapper _out = null;
// the body is kept in a temp file: _getstring and _getinputstream read it
try { 
// Append is False, so any earlier file of the same name is overwritten.
_out = File.OpenOutput(File.getDirInternalCache(),_taskfile,Common.False);
File.Copy2(_response.GetInputStream(),_out.getObject());
_out.Close();
 } 
       catch (Exception e) {
ba.setLastException(e);
_response.Release();
_jobfinished(Common.False,e.toString());
return "";
 };
// The response is released on both paths before the target is told.
_response.Release();
_jobfinished(Common.True,"");
return "";
}
public String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_response.Release();
_jobfinished(Common.False,_reason);
return "";
}
public String  _jobfinished(boolean _ok,String _err) throws Exception{
_success = _ok;
_errormessage = _err;
// sender = the job, so Wait For (job) JobDone(job) resumes
Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _getstring() throws Exception{
// Reads the whole saved body into memory and decodes it as UTF-8.
return new String(Common.Bit.InputStreamToBytes(_getinputstream().getObject()),"UTF8");
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
return File.OpenInput(File.getDirInternalCache(),_taskfile);
}
public String  _release() throws Exception{
// Deletes the saved body; _getstring and _getinputstream need it, so they come before this.
File.Delete(File.getDirInternalCache(),_taskfile);
return "";
}
public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
}
}
}
