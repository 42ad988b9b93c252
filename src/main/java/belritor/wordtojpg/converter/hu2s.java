/*
 * Contains a single process-globals routine, which sets nothing and returns empty.
 */
package belritor.wordtojpg.converter;

public class hu2s {
public static String  _process_globals() throws Exception{
return "";
}
}
