// Part of the stand-in API server: joins the handlers of each area of the app.
package stubserver;

public final class Api {
    /** The areas; each has its data file data/AREA.json. */
    static final String[] AREAS = {"account", "factory", "vehicle", "transport", "station", "money"};

    static void register(StubServer s) {
        AccountApi.register(s);
        FactoryApi.register(s);
        VehicleApi.register(s);
        TransportApi.register(s);
        StationApi.register(s);
        MoneyApi.register(s);
    }
}
