// Stand-in for where a realtime database lives: host, namespace, and whether it is reached securely.
package dbcore;

public final class RepoInfo {
    public String host;
    public String namespace;
    public boolean secure;
}
