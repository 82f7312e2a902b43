// Part of the stand-in API server: the paths of the app's transport area.
package stubserver;

final class TransportApi {
    static void register(StubServer s) {
    }
}
