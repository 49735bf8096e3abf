// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (no member is called).
package emojiload;

public interface LoaderCallback {
}
