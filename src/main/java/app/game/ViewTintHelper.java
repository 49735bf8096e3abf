package app.game;

import C3.a_2;

import L.G_2;
import L.S_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import callbacks.AuthContext;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.WeakHashMap;

import k.R0_2;
import k.k0_2;
import k.t_2;

import q3.f_2;
import q3.l_2;

import r3.x_2;

import remote.Console;

import text.TextHelper;

public final class ViewTintHelper {
    public Object backgroundTint;
    public Object supportTint;
    public Object tintInfo;
    public final Object owner;
    public final Object source;
    public int resourceId;

    public ViewTintHelper(View view) {
        this.resourceId = -1;
        this.owner = view;
        this.source = t_2.a();
    }

    public ViewTintHelper(FirebaseAuth firebaseAuth, AuthContext authContext) {
        this.resourceId = 900000;
        this.source = firebaseAuth;
        this.owner = authContext;
        startSignIn(firebaseAuth.f);
    }

    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (((R0_2) this.backgroundTint) == null) {
                this.backgroundTint = new R0_2();
            }
            R0_2 info = (R0_2) this.backgroundTint;
            info.a = colorStateList;
            info.d = true;
        } else {
            this.backgroundTint = null;
        }
        applyTint();
    }

    public final void applyTint() {
        View view = (View) this.owner;
        Drawable background = view.getBackground();
        if (background != null) {
            if (((R0_2) this.backgroundTint) != null) {
                if (((R0_2) this.tintInfo) == null) {
                    this.tintInfo = new R0_2();
                }
                R0_2 info = (R0_2) this.tintInfo;
                info.a = null;
                info.d = false;
                info.b = null;
                info.c = false;
                WeakHashMap weakHashMap = S_2.a;
                ColorStateList tintList = G_2.g(view);
                if (tintList != null) {
                    info.d = true;
                    info.a = tintList;
                }
                PorterDuff.Mode tintMode = G_2.h(view);
                if (tintMode != null) {
                    info.c = true;
                    info.b = tintMode;
                }
                if (info.d || info.c) {
                    t_2.d(background, info, view.getDrawableState());
                    return;
                }
            }
            R0_2 supportInfo = (R0_2) this.supportTint;
            if (supportInfo != null) {
                t_2.d(background, supportInfo, view.getDrawableState());
                return;
            }
            R0_2 backgroundInfo = (R0_2) this.backgroundTint;
            if (backgroundInfo != null) {
                t_2.d(background, backgroundInfo, view.getDrawableState());
            }
        }
    }

    public final ColorStateList getSupportTintList() {
        R0_2 info = (R0_2) this.supportTint;
        return info != null ? info.a : null;
    }

    public final PorterDuff.Mode getSupportTintMode() {
        R0_2 info = (R0_2) this.supportTint;
        return info != null ? info.b : null;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = (View) this.owner;
        Context context = view.getContext();
        int[] attrIds = ui.styleable.StyleableIds.imageIds;
        a_2 attrs = a_2.L(context, attributeSet, attrIds, defStyleAttr, 0);
        TypedArray typedArray = (TypedArray) attrs.c;
        S_2.k(view, view.getContext(), attrIds, attributeSet, (TypedArray) attrs.c, defStyleAttr);
        try {
            if (typedArray.hasValue(0)) {
                this.resourceId = typedArray.getResourceId(0, -1);
                t_2 drawableManager = (t_2) this.source;
                Context viewContext = view.getContext();
                int resId = this.resourceId;
                ColorStateList colorStateList;
                synchronized (drawableManager) {
                    colorStateList = drawableManager.a.h(viewContext, resId);
                }
                if (colorStateList != null) {
                    setBackgroundTintList(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                G_2.q(view, attrs.w(1));
            }
            if (typedArray.hasValue(2)) {
                G_2.r(view, k0_2.b(typedArray.getInt(2, -1), null));
            }
        } finally {
            attrs.O();
        }
    }

    public final void reset() {
        this.resourceId = -1;
        setBackgroundTintList(null);
        applyTint();
    }

    public final void setResourceId(int resId) {
        this.resourceId = resId;
        t_2 drawableManager = (t_2) this.source;
        ColorStateList colorStateList = null;
        if (drawableManager != null) {
            Context context = ((View) this.owner).getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.a.h(context, resId);
            }
        }
        setBackgroundTintList(colorStateList);
        applyTint();
    }

    public final void setSupportTintList(ColorStateList colorStateList) {
        if (((R0_2) this.supportTint) == null) {
            this.supportTint = new R0_2();
        }
        R0_2 info = (R0_2) this.supportTint;
        info.a = colorStateList;
        info.d = true;
        applyTint();
    }

    public final void setSupportTintMode(PorterDuff.Mode mode) {
        if (((R0_2) this.supportTint) == null) {
            this.supportTint = new R0_2();
        }
        R0_2 info = (R0_2) this.supportTint;
        info.b = mode;
        info.c = true;
        applyTint();
    }

    public final void startSignIn(l_2 authUser) {
        Task task;
        AuthStepListener authStepListener = new AuthStepListener(this);
        if (authUser != null) {
            String uid = ((r3.d) authUser).b.a;
            this.supportTint = new Console(authStepListener, uid + TextHelper.decode(new String(new byte[]{})));
        } else {
            FirebaseAuth firebaseAuth = (FirebaseAuth) this.source;
            l_2 currentUser = firebaseAuth.f;
            if (currentUser == null || !currentUser.v()) {
                task = firebaseAuth.e.zza(firebaseAuth.a, new f_2(firebaseAuth), firebaseAuth.i);
            } else {
                r3.d userImpl = (r3.d) firebaseAuth.f;
                userImpl.r = false;
                task = Tasks.forResult(new x_2(userImpl));
            }
            task.addOnCompleteListener(authStepListener);
        }
    }
}
