package app.ui;

import android.content.Context;
import android.widget.TextView;

/** The player's profile panel; its avatar shows the name of the partner found by a pairing. */
public final class ProfilePanel {
    public final AvatarView avatarView;

    public ProfilePanel(Context context) {
        this.avatarView = new AvatarView(context);
    }

    public static final class AvatarView extends TextView {
        public AvatarView(Context context) {
            super(context);
        }

        /**
         * The avatar is a TextView, so the partner's name appears as text and no image is loaded.
         */
        public void setImageName(String name) {
            setText(name);
        }
    }
}
