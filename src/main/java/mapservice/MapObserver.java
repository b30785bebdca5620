/*
 * Callback a map manager invokes after its locations change.
 */
package mapservice;

public interface MapObserver {
    void update();
}
