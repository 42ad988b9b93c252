/*
 * Only creates its BA event context on _initialize and has no other members.
 */
package belritor.wordtojpg.converter;

import anywheresoftware.b4a.BA;

public class pickfile2022 {
public BA ba;
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "belritor.wordtojpg.converter.pickfile2022");
ba.loadHtSubs(this.getClass());
return "";
}
}
