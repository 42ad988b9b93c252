/*
 * Holds only an empty process-globals routine that returns an empty string.
 */
package belritor.wordtojpg.converter;

public class b4xcollections {
public static String  _process_globals() throws Exception{
return "";
}
}
