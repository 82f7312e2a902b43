// Part of the stand-in API server: the paths of the app's station area.
package stubserver;

final class StationApi {
    static void register(StubServer s) {
    }
}
