/*
 * Custom view that draws a two-row, twelve-pit sowing board, with one seed row per player above
 * and below it, and turns touches into moves for the GameController. Callbacks such as
 * onMoveReceived, selectPit and scheduleRedraw only record pit indexes, counts and flags in
 * fields, then post a delayed message on one of six GameTurnHandler instances; onDraw reads those
 * same fields. Pit numbers run 1 to 12 and index the seeds array directly, while callers pass
 * 0-based indexes that are shifted up by one. Touches only land after onDraw has run, since onDraw
 * fills in each PitCell's bounds, which onTouchEvent tests.
 */
package app.board;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.core.IntPair;
import app.data.PitCell;
import app.dispatch.Dispatcher;
import app.format.MoveFormatter;
import app.game.GameTurnHandler;
import app.game.ui.GameController;
import app.graphics.SpriteSheet;
import ui.GameView;
import app.host.GameHost;
import callbacks.MoveListener;
import app.host.UiHost;
import app.messages.MessageKey;
import app.model.PitPosition;
import model.Player;
import model.TurnFlags;
import model.Pit;
import players.PlayerList;
import app.rules.BoardRules;
import app.state.MoveContext;
import text.LazyText;
import app.tasks.TaskRunnable;
import text.TextHelper;
import match.MatchInfo;

import com.artsoftgh.evbelix.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BoardView extends View implements GameView, MoveListener {
	public static final int DEFAULT_STATE;
	public final GameController controller;
	public final UiHost uiHost;
	public final GameHost host;
	/**
	 * While locked is set, onMoveReceived and selectPit ignore their calls; selecting marks a pit
	 * picked through selectPit and drives the selection overlay in onDraw.
	 */
	public boolean locked,
	selecting;
	/**
	 * Seed count per pit, indexed by pit number 1 to 12, so slot 0 is never drawn; a negative
	 * count is drawn as a sprite instead of a number and seeds.
	 */
	public final int[] seeds;
	public boolean showResult;
	public int resultCode;
	/**
	 * 1-based pit of the latest move or redraw, used by the result overlay; starts at pit 1.
	 */
	public int lastIndex;
	public int selectedIndex;
	public int selectedPit;
	/**
	 * Player index whose seed row is drawn four short; -1 means none, and onMoveReceived sets it
	 * only while it is -1.
	 */
	public int highlightPit;
	/**
	 * Delay in milliseconds for each posted handler message; the computer move uses half of it.
	 */
	public int animDelay;
	public boolean showCount;
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final SpriteSheet console;
	public final MoveContext moveContext;
	public int pitSize;
	/**
	 * Maps each pit number to its row and column in pits.
	 */
	public final HashMap pitMap;
	public final TextPaint textPaint;
	public LazyText lazyText;
	public final GameTurnHandler turnHandler;
	public final GameTurnHandler redrawHandler;
	public final GameTurnHandler moveHandler;
	public final GameTurnHandler computerHandler;
	public final GameTurnHandler selectHandler;
	public final GameTurnHandler resultHandler;
	/**
	 * Grid cells indexed [row][column]; their bounds stay null until the first onDraw.
	 */
	public final PitCell[][] pits;
	public final int pitsPerRow, rowCount, pitTotal;
	public boolean sowing;

	public BoardView(Context context, GameHost activity, UiHost gameActivity, LazyText lazyText) {
		super(context);
		this.pitsPerRow = 6;
		this.rowCount = 2;
		this.pitTotal = this.rowCount * this.pitsPerRow;
		this.host = activity;
		Resources resources = this.getResources();
		this.console = new SpriteSheet(resources);
		this.moveContext = new MoveContext(this);
		this.pitMap = new HashMap();

		this.textPaint = new TextPaint();
		this.textPaint.setAntiAlias(true);
		this.textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
		float density = resources.getDisplayMetrics().density;
		this.textPaint.setTextSize(18 * density);
		this.textPaint.setColor(-0x1);
		this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);

		this.lastIndex = 1;
		this.selectedIndex = this.highlightPit = -1;
		this.fillPaint = new Paint();
		this.fillPaint.setStyle(Paint.Style.FILL);

		{
			byte[] s = {};
			this.fillPaint.setColor(resources.getColor(com.artsoftgh.evbelix.R.color.board_fill));
		}

		this.strokePaint = new Paint();
		this.strokePaint.setStyle(Paint.Style.STROKE);
		{
			byte[] s = {};
			this.strokePaint.setColor(resources.getColor(com.artsoftgh.evbelix.R.color.board_stroke));
		}
		this.strokePaint.setStrokeWidth(10);

		// Each handler gets its own code; every scheduling method below uses one handler and
		// replaces its pending message, so repeated calls restart the delay.
		this.turnHandler = new GameTurnHandler(this, 0);
		this.redrawHandler = new GameTurnHandler(this, 2);
		this.moveHandler = new GameTurnHandler(this, 4);
		this.computerHandler = new GameTurnHandler(this, 1);
		this.selectHandler = new GameTurnHandler(this, 5);
		this.resultHandler = new GameTurnHandler(this, 3);

		this.pits = new PitCell[rowCount][pitsPerRow];
		// One extra slot lets pit numbers 1 to 12 index the array directly.
		this.seeds = new int[pitTotal + 1];
		// pits are numbered from 12 down to 1, the second row running backwards
		for (int i = 0, m = pitTotal; i < rowCount; i++) {
			// Example: row 0 gets pits 12 to 7 in columns 0 to 5, row 1 gets pits 6 to 1 in
			// columns 5 down to 0, so pit 6 sits under pit 7 in column 5.
			for (int j = 0, k = 0; j < pitsPerRow; j++, m--) {
				k = i % 2 == 0 ? j : pitsPerRow - j - 1;
				this.pits[i][j] = new PitCell();
				Integer key = m;
				PitPosition value = new PitPosition();
				value.row = i;
				value.column = k;
				value.index = m;
				this.pitMap.put(key, value);
				this.seeds[m] = 0;
			}
		}

		this.uiHost = gameActivity;
		this.lazyText = lazyText;
		this.controller = new GameController(this, lazyText);
	}

	/**
	 * Draws the sprite second from the end of the sheet in a square of side 2*size centred on (x,
	 * y); x=100, y=50, size=8 gives Rect(92, 42, 108, 58).
	 */
	public final void drawSeed(Canvas canvas, int x, int y, int size) {
		SpriteSheet console = this.console;
		int seedSprite = -2 + console.sprites.size();
		console.prepare(seedSprite, 0, new Rect(x - size, y - size, size + x, y + size));
		((Drawable)console.drawable).draw(canvas);
	}

	/**
	 * Writes the message to the host's status text, then acts on the command: 8 starts the
	 * computer's turn, and 13 and 86 call setTurn with false and true; any other code only sets
	 * the text.
	 */
	public final void showMessage(int initialCommand, String message) {
		((MainActivity)this.uiHost).statusText.setText(message);
		GameController c = this.controller;
		switch(initialCommand) {
		case 8:
			c.startComputerTurn();
			break;
		case 13:
			c.setTurn(false);
			break;
		case 86:
			c.setTurn(true);
			break;
		}
	}

	/**
	 * Snapshots the current board and player totals into the host board view's controller and
	 * decides who moves next.
	 */
	public final void startComputerMove() {
		MoveContext context = this.moveContext;
		int next = 0;
		int remaining = 0;
		// Sums the positive seed counts on the board; a total of four or fewer sets the turn
		// flags, and the computer handler is posted at half the usual delay.
		for (Pit pit : (ArrayList<Pit>) ((Dispatcher) context.data).target) {
			int count = pit.seeds;
			if (count > 0) {
				remaining += count;
			}
		}

		this.currentTurn = new TurnFlags(remaining <= 4);
		long delay = this.animDelay / 2;
		Handler handler = this.computerHandler;
		handler.removeMessages(0);
		handler.sendMessageDelayed(handler.obtainMessage(0), delay);
		Dispatcher current = (Dispatcher) context.data;
		Dispatcher copy = new Dispatcher(current);
		PlayerList players = (PlayerList) context.players;
		int p0 = ((Player) players.entries.get(0)).seeds.value,
		p1 = ((Player) players.entries.get(1)).seeds.value;
		GameController controller = ((MainActivity) this.host).boardView.controller;
		controller.hintPending = false;
		IntPair scores = controller.scores;
		scores.first = p0;
		scores.second = p1;
		controller.board = copy;
		// Four or fewer seeds left on the board ends play through applyPenalty; otherwise the turn
		// is flipped, unless the controller is animating.
		int onBoard = BoardRules.countSeeds(copy);
		controller.busy = false;
		if (onBoard <= 4) {
			controller.applyPenalty();
		} else if (!controller.animating) {
			controller.turn = controller.turn == 0 ? 1 : 0;
			boolean hasStones = controller.hasStonesOnSide();
			GameView listener = controller.view;
			BoardView view;
			String message;
			int command;
			// When the new side has stones, turn 1 only sets the status and stops; turn 0 sets the
			// status and, only in mode 62, goes on to start the computer's turn with command 8.
			if (hasStones) {
				int turn = controller.turn;
				if (turn != 0) {
					String status = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 80, 1));
					((BoardView) listener).setStatus(status);
					controller.busy = false;
					return;
				}
				String status = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 80, turn));
				view = (BoardView) listener;
				view.setStatus(status);
				if (controller.mode != 62) {
					controller.busy = false;
					return;
				}
				message = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 27, controller.turn));
				command = 8;
			} else {
				String status = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 90, controller.turn));
				view = (BoardView) listener;
				view.setStatus(status);
				if (controller.turn == 0) {
					next = 1;
				}
				controller.turn = next;
				message = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 80, next));
				command = controller.turn == 0 ? 86 : 13;
			}
			// showMessage writes the same status text as setStatus, so its message replaces the
			// status set just above.
			view.showMessage(command, message);
		}
	}

	public final void showGameOver() {
		MainActivity activity = (MainActivity)this.uiHost;
		// The flag is already set when finishGame runs.
		activity.gameOver = true;
		activity.statusText.setText(activity.texts.resolve(new MessageKey(16).toString()));
		activity.finishGame(43);
	}

	/**
	 * Choosing the awaited pit replays it: the controller goes busy and a redraw is scheduled on
	 * that pit. Any other choice clears the wait and schedules a redraw on the pit six places
	 * round instead, without setting busy.
	 */
	public final void onPitChosen(int pitIndex) {
		boolean awaiting = this.awaitingPit;
		GameController controller = this.controller;
		if (awaiting && pitIndex == this.lastPitIndex) {
			this.awaitingPit = false;
			Pit entry = controller.board.getEntry(pitIndex);
			controller.busy = true;
			String status = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 27, controller.turn));
			BoardView view = (BoardView) controller.view;
			view.setStatus(status);
			view.scheduleRedraw(entry.index);
			return;
		}

		this.awaitingPit = false;
		// Example: pit 3 maps to 9, and pit 8 maps to 2; a negative index such as -7 gives -1 and
		// is skipped by the check below.
		int opposite = (pitIndex + 6) % 12;
		if (opposite >= 0) {
			Pit entry = controller.board.getEntry(opposite);
			String status = controller.decoder.resolve(MoveFormatter.buildMessage(controller.variant, 27, controller.turn));
			BoardView view = (BoardView) controller.view;
			view.setStatus(status);
			view.scheduleRedraw(entry.index);
		}
	}

	public final void applyPenaltyAndLoad() {
		GameController controller = this.controller;
		Dispatcher board = new Dispatcher(0);
		boolean reset = controller.pendingReset;
		IntPair scores = controller.scores;
		// A negative offset is how far a player's score falls short of 24; for example, a score of
		// 20 gives -4, which is passed to distribute with 6 or 11 for player 0, as pendingReset
		// chooses.
		int firstOffset = scores.first - 24;
		int secondOffset = scores.second - 24;
		int side = 1;
		if (firstOffset < 0) {
			if (reset) {
				BoardRules.distribute(board, firstOffset, 6, false);
			} else {
				BoardRules.distribute(board, firstOffset, 11, true);
			}
		}

		if (secondOffset < 0) {
			if (reset) {
				BoardRules.distribute(board, secondOffset, 5, true);
			} else {
				BoardRules.distribute(board, secondOffset, 0, false);
			}
		}

		// Scores are adjusted only after the distribution above, which used the unadjusted values.
		// Example: 30 and 18 become 6 and 2; a tie clears both.
		scores = controller.scores;
		int first = scores.first;
		int second = scores.second;
		if (first > second) {
			scores.first = first - 24;
			scores.second = second % 4;
		} else if (second > first) {
			scores.second = second - 24;
			scores.first = first % 4;
		} else {
			scores.first = 0;
			scores.second = 0;
		}

		// Loads on side 0 when controller.side is nonzero, else on side 1.
		controller.loadBoard(board, controller.side != 0 ? 0 : side);
	}

	/**
	 * Converts the 0-based pit to the 1-based lastIndex used by the result overlay, then restarts
	 * the redraw handler's delay.
	 */
	public final void scheduleRedraw(int pitIndex) {
		this.lastIndex = pitIndex + 1;
		long delay = this.animDelay;
		Handler handler = this.redrawHandler;
		handler.removeMessages(0);
		handler.sendMessageDelayed(handler.obtainMessage(0), delay);
	}

	/**
	 * Records a move's pit, count and result for onDraw and posts the move handler.
	 */
	public final void onMoveReceived(int upperIndex, int seedCount, int result, int pit) {
		if (!this.locked) {
			int index = this.lastIndex = upperIndex + 1;
			// -2 marks a pit whose count is shown as text instead of seeds
			boolean hidden = seedCount == -2;
			this.showCount = hidden;
			if (hidden) {
				seedCount = 0;
			}

			this.seeds[index] = seedCount;
			// The result is shown unless the count is zero and the result is 2.
			this.showResult = seedCount != 0 || result != 2;
			this.resultCode = result;
			if (this.highlightPit < 0) {
				this.highlightPit = pit;
			}

			long delay = this.animDelay;
			Handler handler = this.moveHandler;
			handler.removeMessages(0);
			handler.sendMessageDelayed(handler.obtainMessage(0), delay);
			// The host is told a move was made unless the result is 4 with no seeds; a -2 count
			// has already become 0 here, so it counts as no seeds.
			if (this.resultCode != 4 || seedCount != 0) {
				((MainActivity)this.host).onMoveMade(1);
			}
		}
	}

	public final void setStatus(String msg) {
		((MainActivity)this.uiHost).statusText.setText(msg);
	}

	public final void postToUi(String message) {
		Activity activity = (MainActivity)this.uiHost;
		// runOnUiThread lets this be called from any thread.
		activity.runOnUiThread(new TaskRunnable(activity, message, 23, false));
	}

	/**
	 * Empties the chosen pit (seedIndex is 0-based), records which player picked it and clears any
	 * highlight, so onDraw switches to the selection overlay.
	 */
	public final void selectPit(int pitIndex, int seedIndex) {
		if (!this.locked) {
			this.selectedIndex = seedIndex + 1;
			this.seeds[this.selectedIndex] = 0;
			this.selectedPit = pitIndex;
			this.selecting = true;
			this.highlightPit = -1;
			long delay = this.animDelay;
			Handler handler = this.selectHandler;
			handler.removeMessages(0);
			handler.sendMessageDelayed(handler.obtainMessage(0), delay);
		}
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = this.getWidth();
		// A twelfth of the view height is used as the board's top offset.
		int height = this.getHeight()/12;
		int pitSize = width / pitsPerRow;
		this.pitSize = pitSize;

		// Seeds in the score rows are 2*halfPitSize wide but step halfPitSize apart, so each one
		// overlaps the last by half.
		int halfPitSize = pitSize / 8;

		Rect bounds = canvas.getClipBounds();
		bounds.top = height;
		bounds.bottom = height + 2 * pitSize + 36;
		// The frame height uses width/6 before pitSize is rebound to (width-40)/6 for 20 px of
		// side padding. Example: width 720 and height 1200 give offset 100, a frame from 100 to
		// 376 and pitSize 113.
		this.pitSize = (width - 40) / pitsPerRow; // account for padding

		canvas.drawRect(bounds, this.fillPaint);
		canvas.drawRect(bounds, this.strokePaint);

		Rect textRect = new Rect();
		int bottom = bounds.bottom;
		// Each score row draws at most 42 seeds.
		final int maxSeeds = pitsPerRow * 7;
		int seedSize = 2 * halfPitSize;

		PlayerList scores = (PlayerList) moveContext.players;
		int index = -1;
		for (Object entry : scores.entries) {
			Player score = (Player) entry;
			++index;
			int scoreValue = score.seeds.value;
			// Four seeds are held back from the row of the player who is selecting (while not
			// sowing) or who is highlighted (while not selecting).
			if (selecting && !sowing && selectedPit == index) {
				scoreValue -= 4;
			} else if (!selecting && highlightPit == index) {
				scoreValue -= 4;
			}

			for (int j = 0; j < maxSeeds; j++) {
				if (j < scoreValue) {
					textRect = new Rect();
					textRect.left = j * halfPitSize;
					// Player 0's row sits at y 5 above the board, and player 1's row sits at the
					// frame's bottom edge.
					textRect.top = index == 1 ? index * bottom : 5;
					textRect.right = textRect.left + seedSize;
					textRect.bottom = textRect.top + seedSize;
					int cx = textRect.centerX();
					int cy = textRect.centerY();

					drawSeed(canvas, cx, cy, halfPitSize);
				} else {
					// At the first slot past the score, the number is drawn over the last seed,
					// with player 0's moved 10 px down; a score of zero draws nothing, and a row
					// of 42 seeds gets no number.
					if (j != 0) {
						if (index == 0) {
							textRect.top += 10;
							textRect.bottom = textRect.top + seedSize;
						}
						canvas.drawText(String.valueOf(scoreValue), textRect.centerX(), textRect.centerY(), textPaint);
					}
					break;
				}
			}

		}

		HashMap<Integer, PitPosition> positions = this.pitMap;
		PitPosition position;

		Rect pitRect = null;
		int i = pitTotal, j;
		SpriteSheet console = this.console;
		// Walks pits 12 down to 1, storing each cell's bounds for the overlays below and for
		// onTouchEvent.
		while (i > 0) {
			position = positions.get(i);

			int x = position.column * this.pitSize + 20;
			int y = position.row * this.pitSize + 20 + height;

			pitRect = new Rect();
			pits[position.row][position.column].bounds = pitRect;
			pitRect.left = x;
			pitRect.top = y;

			// Pits 1 to 6, in row 1, are pushed 10 px lower.
			if (i < 7) {
				pitRect.top += 10;
			}

			pitRect.right = x + this.pitSize;
			pitRect.bottom = pitRect.top + this.pitSize;
			console.prepare(-3 + console.sprites.size(), 0, pitRect);
			((Drawable)console.drawable).draw(canvas);

			index = seeds[i];
			int maxRadius = this.pitSize / 7;
			int cx = pitRect.centerX();
			int cy = pitRect.centerY();
			// A negative count draws the last sprite, inset by a quarter pit, and no seeds;
			// otherwise the number is drawn 10 px below the centre.
			if (index < 0) {
				int inset = this.pitSize / 4;
				console.prepare(-1 + console.sprites.size(), inset, pitRect);
				((Drawable)console.drawable).draw(canvas);
			} else {
				canvas.drawText(String.valueOf(seeds[i]), pitRect.centerX(),pitRect.centerY() + 10, textPaint);
			}

			// Seed j sits on a ring of radius 2*(pitSize/7) at an angle of j radians; with pitSize
			// 113 the radius is 32, and seed 1 lands at (cx+17, cy+26).
			for (j = 0; j < index; j++) {
				int seedX = (int) (cx + 2 * maxRadius * Math.cos(j));
				int seedY = (int) (cy + 2 * maxRadius * Math.sin(j));
				drawSeed(canvas, seedX, seedY, maxRadius);
			}

			--i;
		}

		// The result overlay needs sowing, a pending move, or collecting while selecting; without
		// one of them onDraw returns here, and the selection sprite is skipped too.
		if (resultCode > 0) {
			if (!sowing && moveContext.pending == null && !(collecting && selecting)) {
				return;
			}

			position = positions.get(lastIndex);
			pitRect = pits[position.row][position.column].bounds;

			Player currentPlayer = (Player) scores.entries.get(scores.current);
			// Sprite 0 or 1 follows the current player's upperSide; result 1 turns these into 3 or
			// 2 and adds a seed in the pit.
			j = currentPlayer.upperSide ? 1 : 0;
			if (resultCode == 1) {
				j = j == 1 ? 2 : 3;
			}

			// While selecting, the overlay is drawn only when a move is pending and only on a pit
			// other than the selected one.
			if ((!selecting || lastIndex != selectedIndex) && (!selecting || moveContext.pending != null)) {
				console.prepare(j, 0, pitRect);
				((Drawable)console.drawable).draw(canvas);
				if (resultCode == 1) {
					drawSeed(canvas, pitRect.centerX(), pitRect.centerY(), this.pitSize / 7);
				}

				// showCount is one-shot: the result code is drawn once and the flag is cleared, so
				// the next draw leaves it out.
				if (showCount) {
					showCount = false;
					canvas.drawText(String.valueOf(resultCode), pitRect.centerX(),pitRect.centerY(), textPaint);
				}
			}

		}

		if (selecting) {
			// Sprite 5 marks player 1's selection and sprite 4 marks any other player's.
			int pitType = selectedPit == 1 ? 5 : 4;
			position = positions.get(selectedIndex);
			Rect selectionRect = pits[position.row][position.column].bounds;
			console.prepare(pitType, 0, selectionRect);
			((Drawable)console.drawable).draw(canvas);
		}

	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled; returning true for it keeps the rest of the gesture coming
		// to this view.
		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN) {
			int touchX = (int)event.getX();
			int touchY = (int)event.getY();

			HashMap<Integer, PitPosition> positions = this.pitMap;
			// the first pit that holds the touch is taken, with or without seeds
			PitPosition touched = null;
			// Bounds are null before the first onDraw, so an early touch matches nothing.
			for (Map.Entry<Integer, PitPosition> entry : positions.entrySet()) {
				touched = entry.getValue();
				PitCell pit = pits[touched.row][touched.column];
				if (pit == null ||
						pit.bounds == null ||
						!pit.bounds.contains(touchX, touchY)) {
					touched = null;
					continue;
				}
				break;
			}

			if (touched != null) {
				// Pit numbers are 1-based and handleMove takes a 0-based index, so pit 12 becomes
				// 11.
				int index = touched.index - 1;
				GameController controller = ((MainActivity)this.host).boardView.controller;
				// A NullPointerException from handleMove is caught, and the touch still counts as
				// handled.
				try{
					controller.handleMove(index);
				} catch (NullPointerException npe) {}
			}

			return true;
		} else {
			return super.onTouchEvent(event);
		}
	}

	/**
	 * Pit that onPitChosen waits for while awaitingPit is set.
	 */
	public int lastPitIndex;
	public boolean awaitingPit;
	public MatchInfo matchInfo;
	/**
	 * Set by startComputerMove from the remaining seed total.
	 */
	public TurnFlags currentTurn;
	public ArrayList pendingCaptures;
	public int sweepPlayer;
	/**
	 * Read by onDraw to allow the result overlay while selecting.
	 */
	public boolean collecting;
	static{ DEFAULT_STATE = 0; }
}
