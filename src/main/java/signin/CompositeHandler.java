/*
 * Acts as one handler for many unrelated callback roles, chosen by the constructor used and by
 * what target holds: a consent map (kind 15), FIDO request options (kind 12), or a menu presenter,
 * popup, toolbar, item layout, crash controller, analytics bridge, measurement service, sync
 * session or reCAPTCHA call passed to the generic constructor. Each callback casts target to the
 * type it expects, so calling a method meant for another role fails with ClassCastException. The
 * consent role keeps an EnumMap from ConsentType to ConsentSource that parseState fills,
 * setStateFromCode and putState update, and toString writes back. The two hover callbacks share
 * the popup's Handler, posting and cancelling a delayed task keyed by the menu.
 */
package signin;

import callbacks.ScheduleCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import widget.ActionPresenter;
import widget.HoverListener;
import widget.ViewCallback;

import transportruntime.RuntimeTransportFactory;

import recycler.BoundsCallback;
import recycler.ItemLayout;
import recycler.ItemLayoutParams;

import fidooptions.FidoRequestOptions;

import measure.ClearBlueEvent;
import measure.ConsentSource;
import measure.ConsentType;
import measurement.MeasurementLog;
import measure.MeasurementService;
import measure.ServiceBase;

import app.events.MessageCallback;
import remote.Console;
import text.TextHelper;

import analytics.AnalyticsBridge;
import analytics.AnalyticsBridgeImpl;
import analyticsfilter.EventFilter;
import crash.CrashController;
import crashreport.TaskAwaiter;
import crashsettings.SettingsSource;
import crashtasks.UncaughtExceptionCallable;
import fidotask.FidoApiClient;
import fidotask.TaskUtil;
import inject.LazyProvider;
import app.game.SyncController;
import paging.PageListener;
import recaptcha.RecaptchaCall;
import runnables.DeferredTask;
import sessionencoding.SessionEventTransformer;
import sessions.SessionEvent;
import transport.EventPriority;
import transport.EventTransportFactory;
import transport.PayloadEncoding;
import transport.TransportEvent;

public class CompositeHandler implements PageListener, HoverListener, PresenterCallback, ViewCallback, MenuCallback, Continuation, BoundsCallback, RemoteCall, MessageCallback, zzv  {

  /**
   * Role tag set by the constructors; only toString reads it, writing the consent map when it is
   * 15 and falling back to Object.toString for any other value.
   */
  public final int kind;

  /**
   * Object the current role works on; each callback casts it to its own expected type, and the
   * int-only constructor leaves it null.
   */
  public Object target;

  public CompositeHandler() {
    kind = 15;
    target = new EnumMap<>(ConsentType.class);
  }

  /**
   * Rebuilds a consent map from the format toString writes: a leading '1', then one character per
   * ConsentType in declaration order, each matched against the ConsentSource codes. A string no
   * longer than the ConsentType count, or not starting with '1', gives an empty map, and a
   * character matching no code maps to UNSET. For example, with two ConsentType values "1xy" has
   * length 3 > 2, so the first type comes from 'x' and the second from 'y'; extra trailing
   * characters are ignored.
   */
  public static CompositeHandler parseState(String str) {
    EnumMap enumMap = new EnumMap<>(ConsentType.class);
    if (str.length() <= ConsentType.values().length || str.charAt(0) != '1') {
      return new CompositeHandler();
    }
    int offset = 1;
    for (ConsentType type : ConsentType.values()) {
      char c = str.charAt(offset++);
      ConsentSource[] sources = ConsentSource.values();
      int length = sources.length;
      int i = 0;
      ConsentSource state = ConsentSource.UNSET;
      while (true) {
        if (i >= length) {
          break;
        }
        ConsentSource candidate = sources[i];
        if (candidate.code == c) {
          state = candidate;
          break;
        }
        i++;
      }
      enumMap.put(type, state);
    }
    return new CompositeHandler(enumMap);
  }

  /**
   * Copies the given entries into a fresh EnumMap, so later puts do not change the caller's map.
   */
  public CompositeHandler(EnumMap type) {
    kind = 15;
    EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<>(ConsentType.class);
    target = enumMap;
    enumMap.putAll(type);
  }

  /**
   * Keeps only the request options for accept; the client argument is not stored.
   */
  public CompositeHandler(FidoApiClient source, FidoRequestOptions target) {
    kind = 12;
    this.target = target;
  }

  public CompositeHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public CompositeHandler(int kind) {
    this.kind = kind;
  }

  /**
   * When a submenu closes, its whole root menu is closed as well, and then the presenter's own
   * callback, if set, is told.
   */
  @Override
  public void onCloseMenu(MenuModel menu, boolean closeAll) {
    if (menu instanceof SubMenuModel) {
      ((SubMenuModel) menu).parentMenu.rootMenu().close(false);
    }
    PresenterCallback callback = ((ActionPresenter) target).callback;
    if (callback != null) {
      callback.onCloseMenu(menu, closeAll);
    }
  }

  /**
   * Runs against the connected FIDO client: the completion source is wrapped so the service call
   * can complete the task, and the stored request options are sent along with it.
   */
  @Override
  public void accept(Object client, Object taskSource) {
    zzp fidoClient = (zzp) client;
    TaskCompletionSource source = (TaskCompletionSource) taskSource;
    TaskUtil taskUtil = new TaskUtil(source);
    fidoClient.getService().zzc(taskUtil, (FidoRequestOptions) target);
  }

  @Override
  public void onStateChanged(int level) {}

  /**
   * Refuses the presenter's own top-level menu. Any other menu is cast to SubMenuModel, so it must
   * be one, and is passed to the presenter callback, which decides the result; with no callback
   * nothing opens.
   */
  @Override
  public boolean onOpenSubMenu(MenuModel menu) {
    ActionPresenter presenter = (ActionPresenter) target;
    if (menu == presenter.menu) {
      return false;
    }
    ((SubMenuModel) menu).item.getClass();
    PresenterCallback callback = presenter.callback;
    if (callback != null) {
      return callback.onOpenSubMenu(menu);
    }
    return false;
  }

  /**
   * Cancels the task onItemHoverEnter posted with this menu as its token, so leaving within 200 ms
   * keeps that task from running.
   */
  @Override
  public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
    CascadingPopup popup = (CascadingPopup) target;
    popup.handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public void onSelected(int selfInitMode) {}

  /**
   * Bottom edge of the usable area: full height minus bottom padding, e.g. 800 - 16 = 784.
   */
  @Override
  public int getParentEnd() {
    ItemLayout layout = (ItemLayout) target;
    return layout.height - layout.paddingBottom();
  }

  @Override
  public void onScrolled(int selfInitMode, float positionOffset) {}

  /**
   * Top of the child including its decoration inset and top margin, so that spacing counts as part
   * of the child; e.g. top 100, inset 8, margin 4 gives 88.
   */
  @Override
  public int getChildStart(View view) {
    ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
    ((ItemLayout) target).getClass();
    return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
  }

  /**
   * Gets the transport factory lazily from target, then schedules the event at default priority on
   * a JSON-encoded transport named for app-quality sessions, using a transformer built around this
   * handler.
   */
  public void sendSessionEvent(SessionEvent sessionEvent) {
    EventTransportFactory crashEventTransport = (EventTransportFactory) ((LazyProvider) target).get();
    PayloadEncoding encoding = new PayloadEncoding("json");
    SessionEventTransformer transformer = new SessionEventTransformer(this, 7);
    RuntimeTransportFactory transport = (RuntimeTransportFactory) crashEventTransport;
    transport.createTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        .schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new ScheduleCallback(23));
  }

  /**
   * Handles two kinds of text message for the sync session in target, and ignores empty ones. A
   * message with the first marker carries fields after a six-character prefix. If its third field
   * equals the current attemptId, the session is set to state 2 and finished. Fewer than three
   * fields, or no pending attempt, does nothing.
   */
  @Override
  public void onMessage(String s, boolean flag) {
    if (!TextHelper.isEmpty(s)) {
      String marker1 = TextHelper.decode(new String(new byte[0]));
      boolean flag1 = s.contains(marker1);
      SyncController session = (SyncController) this.target;
      if (flag1) {
        String payload = s.substring(6);
        if (TextHelper.isEmpty(payload)) {
          return;
        }
        String marker = new String(new byte[0]);
        String[] parts = payload.split(TextHelper.decode(marker));
        if (parts.length >= 3) {
          String attemptId = session.attemptId;
          if (attemptId != null) {
            if (attemptId.equals(parts[2])) {
              session.state = 2;
              SyncController.finishSession(session);
            }
          }
        }
      } else if (s.contains(TextHelper.decode(new String(new byte[0])))) {
        // A message with the second marker carries a token after a four-character prefix. The
        // token is stored, a new attemptId is taken from the current time, and a reply built from
        // the userId, token and attemptId is sent on the console; a later first-marker message
        // must echo that attemptId.
        String value = s.substring(4);
        if (TextHelper.isEmpty(value)) {
          return;
        }
        session.token = value;
        session.attemptId = String.valueOf(System.currentTimeMillis());

        Console console = session.onlineCall;
        String marker = TextHelper.decode(new String(new byte[0]));
        String artifact = session.userId;
        String ns = TextHelper.decode(new String(new byte[0]));
        String part1 = marker + artifact + ns + value;
        String part2 = TextHelper.decode(new String(new byte[0]));
        String st = session.attemptId;
        console.send(part1 + part2 + st);
      }
    }
  }

  /**
   * Clears every pending task on the popup's handler, since a null token matches all, then looks
   * for the hovered menu among the menus on screen. If it is not showing, nothing is scheduled.
   */
  @Override
  public void onItemHoverEnter(MenuModel menu, MenuItemModel menuItem) {
    CascadingPopup brandedCast = (CascadingPopup) target;
    Handler handler = brandedCast.handler;
    handler.removeCallbacksAndMessages(null);
    ArrayList arrayList = brandedCast.showingMenus;
    int formatVersion = arrayList.size();
    int index = 0;
    while (true) {
      if (index >= formatVersion) {
        index = -1;
        break;
      }
      if (menu == ((ShownMenu) arrayList.get(index)).menu) {
        break;
      }
      index++;
    }
    if (index == -1) {
      return;
    }
    int i = index + 1;
    // The menu shown after the hovered one, or null when the hovered menu is last; e.g. index 1 of
    // 3 gives the menu at index 2.
    ShownMenu nextMenu = i < arrayList.size() ? (ShownMenu) arrayList.get(i) : null;
    DeferredTask task = new DeferredTask(this, nextMenu, menuItem, menu, 5, false);
    // Posted with the menu as token and a 200 ms delay, so onItemHoverExit can cancel it by that
    // token.
    brandedCast.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200);
  }

  /**
   * Unless the overflow menu is showing, every registered menu provider's fragment manager is
   * asked to prepare its options menu again; a missing presenter counts as not showing.
   */
  @Override
  public void onMenuModeChange(MenuModel menu) {
    Toolbar toolbar = (Toolbar) target;
    ActionPresenter menuHost = toolbar.menuView.presenter;
    if (menuHost == null || !menuHost.isOverflowShowing()) {
      Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
      while (it.hasNext()) {
        FragmentMenuProvider provider = (FragmentMenuProvider) it.next();
        provider.fragmentManager.dispatchPrepareOptionsMenu();
      }
    }
  }

  /**
   * Never consumes the selection.
   */
  @Override
  public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
    ((Toolbar) target).getClass();
    return false;
  }

  /**
   * Handles a crash while holding the controller's lock, so crashes from several threads are
   * processed one at a time. The work runs on the controller's worker with a timestamp taken now,
   * and this thread blocks until it is done. A timeout or any other exception is logged and not
   * rethrown.
   */
  public void handleUncaughtException(SettingsSource event, Thread thread, Throwable throwable) {
    CrashController controller = ((CrashController) target);
    synchronized (controller) {
      String str1 = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
      boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      if (isLoggable) {
        Log.d("FirebaseCrashlytics", str1, null);
      }
      long currentTimeMillis = System.currentTimeMillis();
      Task task = controller.worker.submitTask(new UncaughtExceptionCallable(controller, currentTimeMillis, throwable, thread, event));
      try {
        TaskAwaiter.await(task);
      } catch (TimeoutException timeoutException) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      } catch (Exception e) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", (Throwable) e);
      }
    }
  }

  @Override
  public View getChildAt(int i) {
    return ((ItemLayout) target).childAt(i);
  }

  @Override
  public int getParentStart() {
    return ((ItemLayout) target).paddingTop();
  }

  /**
   * Bottom of the child plus its decoration inset and bottom margin, mirroring getChildStart; e.g.
   * bottom 200, inset 8, margin 4 gives 212.
   */
  @Override
  public int getChildEnd(View view) {
    ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
    ((ItemLayout) target).getClass();
    return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
  }

  /**
   * Returns early when the filter's blocked set contains the checked name; otherwise only bundles
   * the filter allows get a long value of 1 and are forwarded to the SDK delegate.
   */
  @Override
  public void onEventParams(Bundle bundle) {
    AnalyticsBridgeImpl arch = (AnalyticsBridgeImpl) ((AnalyticsBridge) target);
    if (EventFilter.blockedNames.contains("")) {
      return;
    }
    if (EventFilter.isAllowed(bundle)) {
      bundle.putLong("", 1L);
      arch.sdk.delegate.zzb("", "", bundle);
    }
  }

  /**
   * Maps a numeric code onto a ConsentSource and stores it for the type: -30 gives TCF, -20 and 0
   * both give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any other value, e.g. 10,
   * stores UNSET.
   */
  public void setStateFromCode(ConsentType type, int code) {
    ConsentSource state = ConsentSource.UNSET;
    if (code != -30) {
      if (code != -20) {
        if (code == -10) {
          state = ConsentSource.MANIFEST;
        }
        if (code == 0) {
          state = ConsentSource.API;
        }
        if (code == 30) {
          state = ConsentSource.INITIALIZATION;
        }
      } else {
        state = ConsentSource.API;
      }
    } else {
      state = ConsentSource.TCF;
    }
    ((EnumMap) target).put(type, state);
  }

  /**
   * Continuation on the reCAPTCHA token task. A successful result is passed on as the token, while
   * a failure is logged and replaced by the fixed NO_RECAPTCHA token, so the wrapped call proceeds
   * either way.
   */
  @Override
  public Object then(Task task) {
    boolean isSuccessful = task.isSuccessful();
    RecaptchaCall recaptchaCall = (RecaptchaCall) target;
    String recaptchaToken;

    if (!isSuccessful) {
      Throwable exception = task.getException();
      Preconditions.checkNotNull(exception);
      Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
      recaptchaToken = "NO_RECAPTCHA";
    } else {
      recaptchaToken = (String) task.getResult();
    }

    return recaptchaCall.proceedWithToken(recaptchaToken);
  }

  /**
   * For the consent role, writes '1' followed by each ConsentType's source code in declaration
   * order, using UNSET for missing entries. The result is one character longer than the type
   * count, so parseState accepts it.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 15:
        break;
      default:
        return super.toString();
    }
    StringBuilder sb = new StringBuilder("1");
    for (ConsentType value : ConsentType.values()) {
      Object value1 = ((EnumMap) target).get(value);
      if (value1 == null) {
        value1 = ConsentSource.UNSET;
      }
      sb.append(((ConsentSource) value1).code);
    }
    return sb.toString();
  }

  /**
   * Stores the source as given, with no code mapping, unlike setStateFromCode.
   */
  public void putState(ConsentType type, ConsentSource depState) {
    ((EnumMap) target).put(type, depState);
  }

  /**
   * Routes a measurement log call to a channel by the level's ordinal: 0 debug, 1 error, 3
   * verbose, 4 warn, and any other ordinal, 2 included, info. For error and warn, useMonitored
   * picks the monitored channel first; otherwise useDefault false picks the not-monitored channel
   * and true the plain one.
   */
  @Override
  public void zza(com.google.android.gms.internal.measurement.zzs level, String str, List list, boolean useMonitored, boolean useDefault) {
    ClearBlueEvent clearBlueEvent;
    int kind = level.ordinal();
    ServiceBase service = (MeasurementService) target;
    if (kind == 0) {
      clearBlueEvent = service.zzj().debug;
    } else if (kind == 1) {
      MeasurementLog log = service.zzj();
      if (useMonitored) {
        clearBlueEvent = log.errorMonitored;
      } else if (!useDefault) {
        clearBlueEvent = log.errorNotMonitored;
      } else {
        clearBlueEvent = log.error;
      }
    } else if (kind == 3) {
      clearBlueEvent = service.zzj().verbose;
    } else if (kind == 4) {
      MeasurementLog log = service.zzj();
      if (useMonitored) {
        clearBlueEvent = log.warnMonitored;
      } else if (!useDefault) {
        clearBlueEvent = log.warnNotMonitored;
      } else {
        clearBlueEvent = log.warn;
      }
    } else {
      clearBlueEvent = service.zzj().info;
    }

    ClearBlueEvent event = clearBlueEvent;
    // The argument count selects the log overload; with no arguments or more than three, only the
    // message is logged and the list is dropped.
    int size = list.size();
    if (size == 1) {
      event.log(str, list.get(0));
    } else if (size == 2) {
      event.logTwo(list.get(0), str, list.get(1));
    } else if (size != 3) {
      event.log(str);
    } else {
      event.logThree(str, list.get(0), list.get(1), list.get(2));
    }
  }
}
