// Stand-in for B4A's DateUtils code module: the app only runs its globals initializer.
package b4a.example;

public class dateutils {
public static String _process_globals() throws Exception {
return "";
}
}
