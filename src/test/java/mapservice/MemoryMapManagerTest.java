package mapservice;

import static org.junit.Assert.assertEquals;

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
        add("Soho", "-0.14", "51.52");
        assertEquals(2, this.mgr.getLocations().size());
        for (Location loc : this.mgr.getLocations()) {
            if (loc.getName().equals("Soho")) {
                assertEquals("-0.14", loc.getLongitude());
                assertEquals("51.52", loc.getLatitude());
            }
        }
    }
}
