package client;

import remote.Console;

/** The host's channel for the messages the player submits. */
public interface SessionClient {
    /**
     * The channel that submitted messages go to; MainActivity returns its userNode.
     */
    Console channel();
}
