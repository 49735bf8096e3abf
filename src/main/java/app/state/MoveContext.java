package app.state;

import app.board.BoardView;

import model.Player;

import players.PlayerList;

import remote.Console;

import stats.Tally;

/**
 * What a sowing works on: the board (data), the players, the step waiting to run (pending), the
 * capture being shown (active) and the view told of each seed (callback). The online session keeps
 * its room (name), its channel and its tally (data) in one too.
 */
public final class MoveContext {
    public final int kind;
    public Object data;
    public Object players;
    public Object pending;
    public Object active;
    public Object callback;
    public Object name;
    public Object channel;

    public MoveContext(int kind) {
        this.kind = kind;
    }

    /** A value heard on the stats channel of room: a tally, kept in data when it parses. */
    public static void handleUrl(MoveContext context, String room, boolean own, String value) {
        Tally tally = Tally.parse(value);
        // A value that does not parse leaves the previous tally in place.
        if (tally != null) {
            context.data = tally;
        }
    }

    /** Writes the value to the context's channel. */
    public void send(Object value) {
        ((Console) this.channel).send(value);
    }

    public MoveContext(BoardView view) {
        // This constructor sets kind 0 and leaves data, pending, active, name and channel null.
        this.kind = 0;
        PlayerList list = new PlayerList();
        // Entry order is fixed: the false player first, then the true player.
        list.entries.add(new Player(false));
        list.entries.add(new Player(true));
        this.players = list;
        this.callback = view;
    }
}
