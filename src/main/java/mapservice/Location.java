/*
 * Holds a named map point, keeping longitude, latitude and description exactly as the strings
 * passed in. Equality and hashing both use the name alone, so collections treat two points sharing
 * a name as one, whatever their coordinates.
 */
package mapservice;

public class Location {

    public enum Color { BLUE }

    private String name;
    private String longitude;
    private String latitude;
    private String description;

    public Location(String name, String longitude, String latitude, String description, Color color) {
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getDescription() {
        return this.description;
    }

    // locations are the same when their names are
    @Override
    public boolean equals(Object other) {
        return other instanceof Location && this.name.equals(((Location) other).name);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so equal names give equal hashes; a null name throws
        // NullPointerException here.
        return this.name.hashCode();
    }
}
