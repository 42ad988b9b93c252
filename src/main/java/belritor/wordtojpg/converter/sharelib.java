/*
 * Static helpers that start other apps: a mail composer addressed to _feedbackmail, which
 * _process_globals sets, and a browser for a link.
 */
package belritor.wordtojpg.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.phone.Phone;

public class sharelib {
public static String _feedbackmail = "";
public static String  _emailfeedback(BA _ba,String _subject,String _body) throws Exception{
IntentWrapper _in = new IntentWrapper();
// SENDTO with a mailto URI limits the choice to mail apps; the subject and body travel as extras.
_in.Initialize("android.intent.action.SENDTO","mailto:"+_feedbackmail);
_in.PutExtra("android.intent.extra.SUBJECT",(Object)(_subject));
_in.PutExtra("android.intent.extra.TEXT",(Object)(_body));
Common.StartActivity(_ba,(Object)(_in.getObject()));
return "";
}
public static String  _xemthemapps(BA _ba,String _link) throws Exception{
// Opens _link through the phone intents browser helper.
Common.StartActivity(_ba,(Object)(Phone.PhoneIntents.OpenBrowser(_link)));
return "";
}
public static String  _process_globals() throws Exception{
// placeholder address of the developer's feedback mailbox
_feedbackmail = "feedback@developer.example";
return "";
}
}
