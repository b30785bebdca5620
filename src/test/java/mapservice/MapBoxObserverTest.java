package mapservice;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MapBoxObserverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MemoryMapManager mgr = new MemoryMapManager();

    private String written(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void writesTheStoresFileAfterAnAdd() throws Exception {
        File file = this.tmp.newFile();
        this.mgr.register(new MapBoxObserver(file.getPath(), this.mgr));
        this.mgr.addLocation(new Location("Joe's \"Cafe\"", "-0.1276", "51.5072", "Open: 9-5", Location.Color.BLUE));
        String js = written(file);
        assertTrue(js.startsWith("var stores = {"));
        assertTrue(js.contains("\"name\": \"Joes Cafe\""));
        assertTrue(js.contains("\"description\": \"Open: \""));
        assertTrue(js.contains("-0.1276,") && js.contains("51.5072"));
    }

    @Test
    public void refusesANullFilenameOrManager() {
        assertThrows(IllegalArgumentException.class, () -> new MapBoxObserver(null, this.mgr));
        assertThrows(IllegalArgumentException.class, () -> new MapBoxObserver("stores.js", null));
    }
}
