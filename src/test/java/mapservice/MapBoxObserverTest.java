/*
 * Checks that a MapBoxObserver registered on a MemoryMapManager rewrites its output file after
 * each change. Each test gets a fresh temporary file and adds or deletes through the manager. It
 * then reads the whole file back as UTF-8 and searches its text, so the assertions test substrings
 * rather than a parsed structure.
 */
package mapservice;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapBoxObserverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MemoryMapManager mgr = new MemoryMapManager();
    private File file;

    @Before
    public void observe() throws Exception {
        this.file = this.tmp.newFile();
        this.mgr.register(new MapBoxObserver(this.file.getPath(), this.mgr));
    }

    private void add(String name, String description) {
        this.mgr.addLocation(new Location(name, "-0.1276", "51.5072", description, Location.Color.BLUE));
    }

    private String written() throws Exception {
        return new String(Files.readAllBytes(this.file.toPath()), "UTF-8");
    }

    @Test
    public void writesTheStoresFileAfterAnAdd() throws Exception {
        // The expected output shows the quotes and apostrophe removed from the name and the digits
        // and hyphen removed from the description.
        add("Joe's \"Cafe\"", "Open: 9-5");
        String js = written();
        assertTrue(js.contains("\"name\": \"Joes Cafe\""));
        assertTrue(js.contains("\"description\": \"Open: \""));
        assertTrue(js.contains("-0.1276,") && js.contains("51.5072"));
    }

    @Test
    public void rewritesTheStoresFileAfterADelete() throws Exception {
        add("Soho", "");
        add("Leith", "");
        this.mgr.deleteLocation("Soho");
        // The deletion must reach the manager's own list as well as the written file.
        assertEquals(1, this.mgr.getLocations().size());
        String js = written();
        assertFalse(js.contains("Soho"));
        assertTrue(js.contains("Leith"));
    }

    @Test
    public void refusesANullFilenameOrManager() {
        assertThrows(IllegalArgumentException.class, () -> new MapBoxObserver(null, this.mgr));
        assertThrows(IllegalArgumentException.class, () -> new MapBoxObserver("stores.js", null));
    }
}
