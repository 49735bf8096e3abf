package app.board;

import app.data.ChoiceModel;
import app.ui.BaseDialog;

import com.artsoftgh.evbelix.MainActivity;

public final class ChoiceDialog extends BaseDialog {
    public final ChoiceModel choices;

    public ChoiceDialog(MainActivity activity, ChoiceModel choices) {
        super(activity);
        this.choices = choices;
    }
}
