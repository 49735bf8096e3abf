/*
 * Holds state for two unrelated flows in the same Object fields, and the constructor used decides
 * which flow applies. With a View, the three tint fields hold TintInfo objects. applyTint picks
 * the tint for the view's background from the attribute tint, the support tint or the resource
 * tint, in that order. With FirebaseAuth, the same fields hold Console objects and a generated
 * code, and sign-in starts at once. That sign-in runs through AuthStepListener, which calls
 * startSignIn again when a task completes.
 */
package app.game;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import callbacks.AuthContext;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.AuthResultImpl;
import com.google.firebase.auth.internal.FirebaseUserImpl;
import com.google.firebase.auth.internal.SignInCallback;

import remote.Console;

import text.TextHelper;

public final class ViewTintHelper {
    /**
     * In the View flow, this is the tint resolved from resourceId. In the auth flow,
     * AuthStepListener stores the generated code string here.
     */
    public Object backgroundTint;
    public Object supportTint;
    public Object tintInfo;
    public final Object owner;
    public final Object source;
    /**
     * -1 means no resource in the View flow. The auth constructor sets 900000, which
     * AuthStepListener uses to size its random code range.
     */
    public int resourceId;

    public ViewTintHelper(View view) {
        this.resourceId = -1;
        this.owner = view;
        this.source = AppCompatDrawableManager.get();
    }

    /**
     * startSignIn runs inside the constructor, after source and owner are set, because the
     * listener reads those fields.
     */
    public ViewTintHelper(FirebaseAuth firebaseAuth, AuthContext authContext) {
        this.resourceId = 900000;
        this.source = firebaseAuth;
        this.owner = authContext;
        startSignIn(firebaseAuth.currentUser);
    }

    /**
     * A null list discards the resource tint entirely. A non-null list reuses or creates the
     * TintInfo.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (((TintInfo) this.backgroundTint) == null) {
                this.backgroundTint = new TintInfo();
            }
            TintInfo info = (TintInfo) this.backgroundTint;
            info.tintList = colorStateList;
            info.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyTint();
    }

    public final void applyTint() {
        View view = (View) this.owner;
        Drawable background = view.getBackground();
        if (background != null) {
            // A resource tint enables the view-level check. The reusable tintInfo is cleared and
            // then filled from the view's own tint list and mode, and it wins if either is
            // present.
            if (((TintInfo) this.backgroundTint) != null) {
                if (((TintInfo) this.tintInfo) == null) {
                    this.tintInfo = new TintInfo();
                }
                TintInfo info = (TintInfo) this.tintInfo;
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
                if (tintMode != null) {
                    info.hasTintMode = true;
                    info.tintMode = tintMode;
                }
                if (info.hasTintList || info.hasTintMode) {
                    AppCompatDrawableManager.tintDrawable(background, info, view.getDrawableState());
                    return;
                }
            }
            // The support tint comes next. The resource tint is applied only when neither of the
            // others produced a tint.
            TintInfo supportInfo = (TintInfo) this.supportTint;
            if (supportInfo != null) {
                AppCompatDrawableManager.tintDrawable(background, supportInfo, view.getDrawableState());
                return;
            }
            TintInfo backgroundInfo = (TintInfo) this.backgroundTint;
            if (backgroundInfo != null) {
                AppCompatDrawableManager.tintDrawable(background, backgroundInfo, view.getDrawableState());
            }
        }
    }

    public final ColorStateList getSupportTintList() {
        TintInfo info = (TintInfo) this.supportTint;
        return info != null ? info.tintList : null;
    }

    public final PorterDuff.Mode getSupportTintMode() {
        TintInfo info = (TintInfo) this.supportTint;
        return info != null ? info.tintMode : null;
    }

    /**
     * Reads styled attributes: index 0 is a resource id whose tint list becomes the background
     * tint, index 1 a tint list and index 2 a tint mode. The finally block recycles the typed
     * array even if a lookup throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = (View) this.owner;
        Context context = view.getContext();
        int[] attrIds = ui.styleable.StyleableIds.imageIds;
        TintTypedArray attrs = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrIds, defStyleAttr, 0);
        TypedArray typedArray = attrs.getWrappedTypeArray();
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrIds, attributeSet, typedArray, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(0)) {
                this.resourceId = typedArray.getResourceId(0, -1);
                AppCompatDrawableManager drawableManager = (AppCompatDrawableManager) this.source;
                Context viewContext = view.getContext();
                int resId = this.resourceId;
                ColorStateList colorStateList;
                // The tint lookup is done while holding the drawable manager's lock, as in
                // setResourceId.
                synchronized (drawableManager) {
                    colorStateList = drawableManager.resourceManager.getTintList(viewContext, resId);
                }
                if (colorStateList != null) {
                    setBackgroundTintList(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewCompat.setBackgroundTintList(view, attrs.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            attrs.recycle();
        }
    }

    /**
     * Clears the resource id and its tint. Attribute and support tints stay set.
     */
    public final void reset() {
        this.resourceId = -1;
        setBackgroundTintList(null);
        applyTint();
    }

    /**
     * If the manager is null or has no tint for resId, a null list is passed, which removes the
     * background tint.
     */
    public final void setResourceId(int resId) {
        this.resourceId = resId;
        AppCompatDrawableManager drawableManager = (AppCompatDrawableManager) this.source;
        ColorStateList colorStateList = null;
        if (drawableManager != null) {
            Context context = ((View) this.owner).getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.resourceManager.getTintList(context, resId);
            }
        }
        setBackgroundTintList(colorStateList);
        applyTint();
    }

    /**
     * Sets hasTintList even for a null list, so applyTint still chooses the support tint over the
     * resource tint.
     */
    public final void setSupportTintList(ColorStateList colorStateList) {
        if (((TintInfo) this.supportTint) == null) {
            this.supportTint = new TintInfo();
        }
        TintInfo info = (TintInfo) this.supportTint;
        info.tintList = colorStateList;
        info.hasTintList = true;
        applyTint();
    }

    public final void setSupportTintMode(PorterDuff.Mode mode) {
        if (((TintInfo) this.supportTint) == null) {
            this.supportTint = new TintInfo();
        }
        TintInfo info = (TintInfo) this.supportTint;
        info.tintMode = mode;
        info.hasTintMode = true;
        applyTint();
    }

    public final void startSignIn(FirebaseUser authUser) {
        Task task;
        AuthStepListener authStepListener = new AuthStepListener(this);
        // A known user gets a Console keyed by the uid, with the listener receiving its messages.
        // AuthStepListener stops this Console later through supportTint.
        if (authUser != null) {
            String uid = ((FirebaseUserImpl) authUser).info.uid;
            this.supportTint = new Console(authStepListener, uid + TextHelper.decode(new String(new byte[]{})));
        } else {
            FirebaseAuth firebaseAuth = (FirebaseAuth) this.source;
            FirebaseUser currentUser = firebaseAuth.currentUser;
            // A missing or non-anonymous user triggers an anonymous sign-in. An existing anonymous
            // user is reused through an already completed task, marked as not new.
            if (currentUser == null || !currentUser.isAnonymous()) {
                task = firebaseAuth.backend.signInAnonymously(firebaseAuth.app, new SignInCallback(firebaseAuth), firebaseAuth.tenantId);
            } else {
                FirebaseUserImpl userImpl = (FirebaseUserImpl) firebaseAuth.currentUser;
                userImpl.newUser = false;
                task = Tasks.forResult(new AuthResultImpl(userImpl));
            }
            // The listener's onComplete calls startSignIn again with the resulting user.
            task.addOnCompleteListener(authStepListener);
        }
    }
}
