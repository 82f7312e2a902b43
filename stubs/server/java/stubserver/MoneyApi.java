// Part of the stand-in API server: the paths of the app's money area.
package stubserver;

final class MoneyApi {
    static void register(StubServer s) {
    }
}
