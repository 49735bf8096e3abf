package app.data;

import app.dispatch.Endpoint;
import app.list.EndpointAdapter;

import java.util.List;

/** The endpoints shown by a ChoiceDialog, their list adapter, and who is told of a change. */
public final class ChoiceModel {
    /** Told when an endpoint has taken a new option. */
    public interface Listener {
        /**
         * The changed endpoint comes with the whole list it belongs to.
         */
        void onEndpointChanged(Endpoint endpoint, List endpoints);
    }

    public final List endpoints;
    public final EndpointAdapter adapter;
    public final Listener listener;

    public ChoiceModel(List endpoints, Listener listener) {
        this.endpoints = endpoints;
        // The adapter holds this same list, so list changes show after observable.notifyChanged().
        this.adapter = new EndpointAdapter(endpoints);
        this.listener = listener;
    }
}
