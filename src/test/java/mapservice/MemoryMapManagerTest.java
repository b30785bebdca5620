/*
 * Exercises MemoryMapManager on its own. One test covers replacing a location added under an
 * existing name. The other covers the radius query, which filters by distance from a point and
 * orders what remains nearest first.
 */
package mapservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class MemoryMapManagerTest {

    private MemoryMapManager mgr = new MemoryMapManager();

    private void add(String name, String longitude, String latitude) {
        this.mgr.addLocation(new Location(name, longitude, latitude, "", Location.Color.BLUE));
    }

    @Test
    public void addingUnderAnExistingNameReplacesIt() {
        add("Soho", "-0.13", "51.51");
        add("Leith", "-3.17", "55.97");
        // A second add under a taken name must leave one entry holding the newer coordinates, not
        // two entries.
        add("Soho", "-0.14", "51.52");
        assertEquals(2, this.mgr.getLocations().size());
        for (Location loc : this.mgr.getLocations()) {
            if (loc.getName().equals("Soho")) {
                assertEquals("-0.14 51.52", loc.getLongitude() + " " + loc.getLatitude());
            }
        }
    }

    @Test
    public void findsTheLocationsWithinTheRadiusNearestFirst() {
        add("Paris", "2.3522", "48.8566");
        add("Edinburgh", "-3.1883", "55.9533");
        add("London", "-0.1276", "51.5072");
        // A 350 km radius keeps Brussels and Paris but drops Edinburgh, and London, at distance
        // zero from the centre, comes first.
        add("Brussels", "4.3517", "50.8503");
        // from london: brussels 320 km, paris 344 km, edinburgh 534 km
        assertEquals(Arrays.asList("London", "Brussels", "Paris"), this.mgr.getLocations(-0.1276, 51.5072, 350)
            .stream().map(Location::getName).collect(Collectors.toList()));
    }
}
