package host;

/** What the dialogs ask of the activity that shows them. */
public interface GameCallbacks {
    /** A dialog button or menu entry was chosen: action and its argument (0 when it has none). */
    void handleAction(int action, int arg);
}
