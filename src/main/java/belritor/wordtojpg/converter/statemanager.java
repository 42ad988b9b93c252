/*
 * Holds only an empty process-globals routine, which returns an empty string.
 */
package belritor.wordtojpg.converter;

public class statemanager {
public static String  _process_globals() throws Exception{
return "";
}
}
