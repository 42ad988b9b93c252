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
public static int _taskcounter = 0;
public static OkHttpClientWrapper _hc = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.httpjob");
// httpjob.class: its subs are also the subs of the job types that extend it
ba.loadHtSubs(httpjob.class);
_jobname = _name;
this._target = _target;
_req = new OkHttpClientWrapper.OkHttpRequest();
_taskcounter = (int) (_taskcounter+1);
_id = _taskcounter;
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
_req.InitializePost(_link,_fileinput(_dir,_filename),(int) (File.Size(_dir,_filename)));
_send();
return "";
}
// the stream a posted file is read from while it is sent (httpjob_upload_multipart_data counts it)
public java.io.InputStream  _fileinput(String _dir,String _filename) throws Exception{
return File.OpenInput(_dir,_filename).getObject();
}
public String  _postmultipart(String _link,Map _namevalues,List _files) throws Exception{
String _boundary = "---------------------------1461124740692";
String _eol = "\r\n";
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
// the body: the text parts, each file's own stream, the closing boundary, sent one after the other
java.util.Vector<java.io.InputStream> _body = new java.util.Vector<>();
long _length = 0;
if (_namevalues.IsInitialized()) { 
for (java.util.Map.Entry<?, ?> _kv : ((java.util.Map<?, ?>) _namevalues.getObject()).entrySet()) {
_out.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_kv.getKey()+"\""+_eol+_eol+BA.ObjectToString(_kv.getValue())+_eol).getBytes("UTF8"));
}
 };
if (_files.IsInitialized()) { 
for (int _i = 0; _i < _files.getSize(); _i++) {
_multipartfiledata _fd = (_multipartfiledata)(_files.Get(_i));
_out.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\""+_eol+"Content-Type: "+(_fd.ContentType.length()>0 ? _fd.ContentType : "application/octet-stream")+_eol+_eol).getBytes("UTF8"));
_body.add(new java.io.ByteArrayInputStream(_out.toByteArray()));
_length += _out.size()+File.Size(_fd.Dir,_fd.FileName);
_out.reset();
_body.add(_fileinput(_fd.Dir,_fd.FileName));
_out.write(_eol.getBytes("UTF8"));
}
 };
_out.write(("--"+_boundary+"--"+_eol).getBytes("UTF8"));
_body.add(new java.io.ByteArrayInputStream(_out.toByteArray()));
_req.InitializePost(_link,new java.io.SequenceInputStream(_body.elements()),(int) (_length+_out.size()));
_send();
_req.SetContentType("multipart/form-data; boundary="+_boundary);
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
// sent later: the caller sets the timeout and the headers first
public void  _send() {
BA.handler.post(this::_submitjob);
}
public void  _submitjob() {
if (_hc==null) { 
_hc = new OkHttpClientWrapper();
_hc.Initialize("hc");
 };
try { _hc.Execute(ba,_req,_id); } 
       catch (Exception e) {
_jobfinished(false,e.toString());};
}
public String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// the body is kept in a temp file: _getstring and _getinputstream read it
try (java.io.InputStream _in = _response.GetInputStream()) {
java.nio.file.Files.copy(_in,new java.io.File(File.getDirInternalCache(),_taskfile).toPath(),java.nio.file.StandardCopyOption.REPLACE_EXISTING);
 } 
       catch (Exception e) {
_response.Release();
_jobfinished(false,e.toString());
return "";
};
_response.Release();
_jobfinished(true,"");
return "";
}
public String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
_response.Release();
_jobfinished(false,_reason);
return "";
}
public void  _jobfinished(boolean _ok,String _err) {
_success = _ok;
_errormessage = _err;
// sender = the job, so Wait For (job) JobDone(job) resumes
Common.CallSubDelayed2(ba,_target,"JobDone",this);
}
public String  _getstring() throws Exception{
return new String(java.nio.file.Files.readAllBytes(new java.io.File(File.getDirInternalCache(),_taskfile).toPath()),"UTF8");
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
return File.OpenInput(File.getDirInternalCache(),_taskfile);
}
public String  _release() throws Exception{
File.Delete(File.getDirInternalCache(),_taskfile);
return "";
}
public static class _multipartfiledata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
}
}
