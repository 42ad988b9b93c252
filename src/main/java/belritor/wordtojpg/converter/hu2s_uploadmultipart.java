/*
 * Its only routine is an empty process-globals hook returning an empty string.
 */
package belritor.wordtojpg.converter;

public class hu2s_uploadmultipart {
public static String  _process_globals() throws Exception{
return "";
}
}
