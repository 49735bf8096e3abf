// Stand-in for the repo task that drops a listen the server revoked.
package repo;

import dbcore.Repo;

import database.ListenerHandle;

import app.query.NodeQuery;

public final class RepoTask implements Runnable {
    private final Repo repo;
    private final ListenerHandle handle;
    private final NodeQuery query;

    public RepoTask(Repo repo, ListenerHandle handle, NodeQuery query) {
        this.repo = repo;
        this.handle = handle;
        this.query = query;
    }

    @Override
    public void run() {
        repo.listens.remove(query.path, handle);
    }
}
