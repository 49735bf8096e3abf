package app.state;

import app.board.BoardView;

import model.Player;

import players.PlayerList;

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

    public MoveContext(BoardView view) {
        this.kind = 0;
        PlayerList list = new PlayerList();
        list.entries.add(new Player(false));
        list.entries.add(new Player(true));
        this.players = list;
        this.callback = view;
    }
}
