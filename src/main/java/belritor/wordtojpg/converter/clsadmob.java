/*
 * Wraps AppOpenAdStandIn for consent and app-open ads. Consent queries read its static fields, and
 * consent requests answer through a later "complete" event. _fetchopenad stores the loaded ad in
 * _openad and reports the outcome by delayed calls to subs named from the caller's prefix.
 * _showopenad then shows the ad that a successful fetch stored.
 */
package belritor.wordtojpg.converter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AppOpenAdStandIn;
import anywheresoftware.b4a.keywords.Common;

public class clsadmob {
public BA ba;
public AppOpenAdStandIn _openad = null;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.clsadmob");
ba.loadHtSubs(this.getClass());
return "";
}
public String  _getconsentstatus() throws Exception{
return AppOpenAdStandIn.consentStatus;
}
public boolean  _getconsentformavailable() throws Exception{
return AppOpenAdStandIn.CONSENT_FORM_AVAILABLE;
}
public Object  _requestconsentinformation(boolean _testmode) throws Exception{
// _testmode is not read; the value from requestConsentInfo becomes the event's Boolean.
return _answerlater(AppOpenAdStandIn.requestConsentInfo());
}
public Object  _showconsentform() throws Exception{
return _answerlater(Common.True);
}
// returns the sender of the later "complete"(Boolean) event
public Object  _answerlater(boolean _result) throws Exception{
// A fresh object per call, so each caller's Wait For on this sender matches only its own complete
// event.
Object _sender = new Object();
ba.raiseEventFromUI(_sender,"complete",(Object)(_result));
return _sender;
}
public String  _fetchopenad(String _adunitid,Object _target,String _prefix) throws Exception{
_openad = AppOpenAdStandIn.load(_adunitid);
if (_openad!=null) { 
// With prefix "Ad", the target gets Ad_ReceiveAd, or Ad_FailedToReceiveAd with the no-fill message
// as its argument.
Common.CallSubDelayed(ba,_target,_prefix+"_ReceiveAd");
 }else {
Common.CallSubDelayed2(ba,_target,_prefix+"_FailedToReceiveAd",(Object)("No fill (stand-in app-open ad)"));
 };
return "";
}
public String  _showopenad() throws Exception{
_openad.show(ba.getActivity());
return "";
}
}
