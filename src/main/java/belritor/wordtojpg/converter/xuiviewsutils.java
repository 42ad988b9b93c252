/*
 * Declares no process globals: its only routine returns an empty string at once.
 */
package belritor.wordtojpg.converter;

public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
