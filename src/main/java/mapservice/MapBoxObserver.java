/*
 * Writes the map manager's locations to a file as a JavaScript assignment of a GeoJSON-style
 * FeatureCollection named stores. The constructor writes the file once; each update call rewrites
 * the whole file, and locationJS writes one feature per location.
 */
package mapservice;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public class MapBoxObserver implements MapObserver {

    private File           file;
    private MapManager     mgr;
    private static final String CHARENC = "UTF-8";

    public MapBoxObserver(String filename,
                          MapManager mapMgr) {
        if(filename == null) throw new IllegalArgumentException("Filename may not be null");
        if(mapMgr == null) throw new IllegalArgumentException("Map manager may not be null");
        this.file = new File(filename);
        this.mgr = mapMgr;
        // The file is written here, but the observer is not registered, so it sees later changes
        // only after being passed to register.
        update();
    }

    public void update() {
        // Opening the writer creates or truncates the file; a missing directory or unsupported
        // encoding lands in the catch below.
        try (PrintWriter sw = new PrintWriter(this.file, CHARENC) ) {
            sw.println("var stores = {");
            sw.println("  \"type\": \"FeatureCollection\",");
            sw.println("  \"features\": [");
            for ( Location loc : this.mgr.getLocations()) {
                locationJS(loc, sw);
            }

            sw.write("  ]");
            sw.write("};");

        } catch (IOException whatever) {
            // write failures are ignored
        }
    }

    public static void locationJS(Location location, PrintWriter wr) {
        wr.println("    {");
        wr.println("      \"type\": \"Feature\",");
        wr.println("        \"geometry\": {");
        wr.println("        \"type\": \"Point\",");
        wr.println("        \"coordinates\": [");
        // Longitude precedes latitude, following GeoJSON order.
        wr.println("        " + location.getLongitude() + ",");
        wr.println("        " + location.getLatitude());
        wr.println("         ]");
        wr.println("        },");
        wr.println("      \"properties\": {");
        wr.println( "      \"name\": \"" + sanitize(location.getName()) + "\",");
        wr.println("      \"description\": \"" + sanitize(location.getDescription()) + "\",");
        wr.println("       }");
        wr.println("     },");
    }

    private static String sanitize(String target) {
        // Keeps only ASCII letters, colons and spaces, so "St. Mary's 2" becomes "St Marys "; a
        // null value throws NullPointerException.
        return target.replaceAll("[^a-zA-Z: ]", "");
    }

}
