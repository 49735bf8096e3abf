/*
 * Drives a board game turn by turn. handleMove checks a tap on a pit and then does one of three
 * things: it refuses the tap with a posted message, applies a penalty, or marks the controller
 * busy and tells the view to animate. startComputerTurn picks a random pit on side 0 that holds
 * seeds and hands the move to a single-thread worker. loadBoard installs a board, copies its pit
 * counts and both scores into the view, and then either ends the game or starts the computer. The
 * fields noBoard, busy, animating and turn gate these calls, and setTurn flips turn between 0 and
 * 1 and clears busy so the next tap is accepted.
 */
package app.game.ui;

import app.state.MoveContext;

import app.tasks.DispatchRunnable;

import actions.DelayedAction;

import app.core.IntPair;

import players.PlayerList;

import text.LazyText;

import model.Pit;

import app.rules.BoardRules;

import app.format.MoveFormatter;

import android.os.Handler;
import android.os.Message;

import app.board.BoardView;

import app.dispatch.Dispatcher;

import ui.GameView;

import com.artsoftgh.evbelix.MainActivity;

import gamemoves.MoveRecord;
import model.Player;
import model.TurnFlags;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import codec.StringDecoder;

public final class GameController {
    
    public final GameView view;
    /**
     * Current board, replaced by loadBoard; startComputerTurn works from copies made with the
     * Dispatcher copy constructor rather than from this instance.
     */
    public Dispatcher board;

    /**
     * True from construction until loadBoard runs, and set again when a score leaves 0..20; while
     * it is true, every tap only posts a message.
     */
    public boolean noBoard;
    /**
     * Set by loadBoard; while true, startComputerTurn shows a status message before choosing its
     * pit.
     */
    public boolean hintPending;
    public LazyText decoder;
    
    /**
     * Whose move it is, 0 or 1 as set by setTurn; handleMove compares it with Pit.side to decide
     * whether the tapped pit belongs to the mover.
     */
    public int turn;
    /**
     * Side charged by applyPenalty: 0 adds to scores.first and any other value adds to
     * scores.second; it starts at 1 and loadBoard sets it to the starting side.
     */
    public int side;
    /**
     * Set when a move is accepted and cleared by setTurn; while it is set, handleMove refuses
     * taps.
     */
    public boolean busy;
    /// Move worker 
    public final ExecutorService worker;
    /**
     * Copy of lastMove.seed, taken just before the worker task is submitted.
     */
    public int seed;
    /**
     * Running scores; loadBoard treats either one leaving 0..20 as game over.
     */
    public IntPair scores;
    /**
     * Makes applyPenalty run once until loadBoard clears the flag again.
     */
    public boolean animating;

/**
 * Latest computer move: a board snapshot, a random nonce and the chosen pit index, or -1 when no
 * pit qualified.
 */
public MoveRecord lastMove;

/**
 * When variant is not 53, this selects the 500 ms animation delay in loadBoard instead of 250 ms.
 */
public boolean fastMode;
public boolean pendingReset;
    /**
     * Compared with 62; in that mode startComputerTurn plays turn 0 and taps are refused while
     * turn is 0.
     */
    public int mode;    
    /**
     * Compared with 53, and passed to MoveFormatter.buildMessage as its first argument.
     */
    public int variant;

    /**
     * Starts with noBoard true and a Dispatcher built from 0, so handleMove only posts a message
     * until loadBoard installs a board.
     */
    public GameController(GameView view, LazyText decoder) {
        this.noBoard = true;
        this.board = new Dispatcher(0);
        this.side = 1;
        // One thread, so worker tasks run one after another in the order they were submitted.
        this.worker = Executors.newFixedThreadPool(1);
        this.scores = new IntPair();
       
        this.view = view;
        this.decoder = decoder;
    
    }

public final void handleMove(int slot) {
        boolean noBoard = this.noBoard;
        GameView view = this.view;
        if(noBoard) {
            byte[] kSlot = new byte[]{};
            LazyText decoder = this.decoder;
            String key = StringDecoder.read(kSlot, decoder);
            ((BoardView)view).postToUi(key);
        }
        else {
            Dispatcher dispatcher = this.board;
            if(dispatcher != null) {
                // The pit is read before the seed-count check, so getEntry must accept slot even
                // when the tap ends in a penalty.
                Pit pit = dispatcher.getEntry(slot);
                // Four or fewer seeds in total trigger the penalty instead of a move; for example,
                // a board holding 4 seeds calls applyPenalty, while one holding 5 goes on to the
                // checks below.
                if(BoardRules.countSeeds(dispatcher) <= 4) {
                    this.applyPenalty();
      }

      else if(this.busy) {
         byte[] kSlot = new byte[]{};
         LazyText decoder = this.decoder;
         String key = StringDecoder.read(kSlot, decoder);
         ((BoardView)view).postToUi(key);
      }
      else if((this.mode != 62 && this.variant != 53 || this.turn != 0) && this.turn == pit.side) {
         if(pit.seeds > 0) {
            // Marked busy before the view is told to animate, so a second tap is refused until
            // setTurn clears the flag.
            this.busy = true;
            if(this.variant == 53) {
               BoardView v = (BoardView)view;
               v.lastPitIndex = slot;
               v.awaitingPit = true;
               MainActivity activity = (MainActivity)v.uiHost;
               // At level 53 the selection is also replayed through a DelayedAction posted to the
               // activity's main handler after 3000 ms.
               if(activity.level == 53) {
                  activity.mainHandler.postDelayed(new DelayedAction(slot, 2, activity), 3000L);
               }

               byte[] kSlot = new byte[]{};
               String text = new String(kSlot);
               v.setStatus(this.decoder.resolve(text));
            }
            else {
               int turn = this.turn;
               int code = this.variant;
               // The status text comes from buildMessage with 27 as the middle argument and the
               // mover as the last, resolved through the decoder.
               String statusMsg = this.decoder.resolve(MoveFormatter.buildMessage(code, 27, turn));
               ((BoardView)view).setStatus(statusMsg);
               ((BoardView)view).scheduleRedraw(pit.index);
            }
         }
         else {
            // An empty pit is refused with a posted message, and busy stays unchanged.
            byte[] kSlot = new byte[]{};
            LazyText decoder = this.decoder;
            String key = StringDecoder.read(kSlot, decoder);
            ((BoardView)view).postToUi(key);
         }
      }
      else {
        // Wrong side, or turn 0 while mode is 62 or variant is 53: the tap only posts a message.
        byte[] kSlot = new byte[]{};
            LazyText decoder = this.decoder;
            String key = StringDecoder.read(kSlot, decoder);
            ((BoardView)view).postToUi(key);
         }
      }
   }
   }


/**
 * True only for a real slot (not -1) whose pit lies on side 0, which limits the computer's choices
 * to side 0 pits.
 */
public final boolean canSelect(int slot) {
      return slot != -1 && this.board.getEntry(slot).side == 0;
   }

public final void startComputerTurn() {
        // Does nothing when the side to move has no seeds, leaving busy and turn as they are.
        if(this.hasStonesOnSide()) {
            if(this.hintPending) {
                int statusCode = this.variant;
                int turnValue = this.turn;
                String statusMsg = this.decoder.resolve(MoveFormatter.buildMessage(statusCode, 27, turnValue));
                ((BoardView)this.view).setStatus(statusMsg);
            }

            Dispatcher source = this.board;
            // The move record keeps one copy and the pit search runs on a second copy, so neither
            // of them is the live board.
            Dispatcher snapshot = new Dispatcher(source);
            int nonce = new SecureRandom().nextInt();
            MoveRecord move = new MoveRecord();
            move.board = snapshot;
            move.seed = nonce;
            this.lastMove = move;
            Dispatcher searchBoard = new Dispatcher(snapshot);
            ArrayList legal = new ArrayList();
            // Collects the indexes of side 0 pits that still hold seeds.
            Iterator pitIter = ((ArrayList)searchBoard.target).iterator();

            while(pitIter.hasNext()) {
               Pit pit = (Pit)pitIter.next();
               if(this.canSelect(pit.index) && pit.seeds > 0) {
                  legal.add(Integer.valueOf(pit.index));
               }
            }

            // Stays -1 when no pit qualifies. A single candidate is taken directly. Otherwise a
            // value in 0..99 is reduced modulo the count; for example, 3 candidates and 47 give 47
            // % 3 = 2, the third candidate.
            int chosen = -1;
            if(legal.size() != 0) {
               if(legal.size() == 1) {
                  chosen = 0;
               }
               else {
                  int limit = legal.size();
                  BoardView boardView = (BoardView) this.view;
                  MainActivity activity = (MainActivity)boardView.uiHost;
                  int index = activity.random.nextInt(100);
                  index = Math.abs(index);
                     /// legal selection
                  chosen = index % limit;
               }

               // Turns the position in legal into the pit index itself.
               chosen = ((Integer)legal.get(chosen)).intValue();
            }

            move.pitIndex = chosen;
            this.seed = this.lastMove.seed;
        
            // lastMove and seed are assigned before execute, and submitting to an ExecutorService
            // makes those writes visible to the task when it runs.
            DispatchRunnable work = new DispatchRunnable(this, 29);
            this.worker.execute(work);
            ((MainActivity)((BoardView)this.view).uiHost).awaitComputerMove();
     }
   }

/**
 * Gathers the indexes of pits on the side to move, then looks each one up again and returns true
 * at the first that holds seeds; it returns false when there are no such pits or all of them are
 * empty.
 */
public final boolean hasStonesOnSide() {
        int side = this.turn;
          ArrayList pitList = (ArrayList)this.board.target;
        ArrayList candidateList = new ArrayList();
      
         for (Object element : pitList) {
          
            Pit entry = (Pit) element;
            if(entry.side == side) {
                 candidateList.add(Integer.valueOf(entry.index));
          
            }
          
            }
         
        Iterator iterator = candidateList.iterator();
        
        while (iterator.hasNext()) {
            Integer index = (Integer) iterator.next();
            
            if(this.board.getEntry(index.intValue()).seeds > 0) {
              return true;
            }
            
       
          }
          return false;
          
}

   /**
    * Installs a board and resets turn state; of the methods here, only this one clears noBoard, so
    * handleMove refuses every tap until it has run.
    */
   public final void loadBoard(Dispatcher loaded, int startingSide) {
        this.board = loaded;
        this.side = startingSide;
        this.turn = startingSide;
        this.hintPending = true;
        this.noBoard = false;
        this.animating = false;
        int kindCode = 80;
        String sideLabel = this.decoder.resolve(MoveFormatter.buildMessage(this.variant, kindCode, startingSide));
          // Set Display label for turn
      
        ((MainActivity)((BoardView)this.view).uiHost).turnLabel.setText(sideLabel);
        int animDelay;
        // 500 ms only when fastMode is on and variant is not 53, otherwise 250 ms; applyPenalty
        // later uses this value to delay its result message.
        if(this.variant != 53 && this.fastMode) {
            animDelay = 500;
        } else {
            animDelay = 250;
        }

        Dispatcher current = this.board;

        // The view shows scores taken from its own controller reference, while the game-over check
        // below uses this.scores.
        IntPair scores = ((BoardView)this.view).controller.scores;
    
        BoardView boardView = (BoardView)this.view;
      
        int index;
    
        boardView.sowing = false;
        boardView.locked = false;
        boardView.animDelay = animDelay;
      
        // Copy pit counts into the view
        for(index = 1;index < 13;index = index + 1) {
            // Board entries 0..11 go to view slots 1..12; slot 0 of the seeds array is not written
            // here.
            Pit pit = current.getEntry(index - 1);
            int[] counts = boardView.seeds;
            counts[index] = pit.seeds;
        }
      
        MoveContext context = boardView.moveContext;
         
        Iterator infoIterator = ((PlayerList)context.players).entries.iterator();
      
        // Every player's seed count is zeroed first, then the first two entries receive the two
        // scores, so the list needs at least two players.
        while(infoIterator.hasNext()) {
            ((Player)infoIterator.next()).seeds.value = 0;
         
        }
      
        context.data = current;
         
        index = scores.first;
        int second = scores.second;
      
        PlayerList players = (PlayerList)context.players;
        ((Player)players.entries.get(0)).seeds.value = index;
        ((Player)players.entries.get(1)).seeds.value = second;

         
        boardView.invalidate();
       
        index = this.scores.first;
        second = this.scores.second;
        // Both scores must stay within 0..20 for play to continue; for example, scores of 24 and
        // 10 set noBoard and show the game-over screen.
        if (index <= 20 && second <= 20 && index >= 0 && second >= 0 ) {
           
            // When the computer opens in mode 62, it moves at once.
            if(this.turn == 0 && this.mode == 62) {
                this.setTurn(true);
         
            }
        
      
        }

        else {
            this.noBoard = true;
            boardView.showGameOver();
        }

        
    }

/**
 * Charges the current side 4 points and queues a result message; the animating guard turns
 * repeated calls into no-ops until loadBoard clears it.
 */
public final void applyPenalty() {
        if(!this.animating) {
            this.animating = true;
            if(this.side == 0) {
                this.scores.first += 4;
            } else {
                this.scores.second += 4;
            }

            String msg = this.decoder.resolve(MoveFormatter.buildMessage(this.variant, 5, this.side));
            ((BoardView)this.view).setStatus(msg);
            int side = this.side;
            BoardView boardView = (BoardView)this.view;           
            int highlight = 0;
            boardView.invalidate();           
            boardView.selectedPit = side;
            boardView.resultCode = highlight;
            boardView.sweepPlayer = side;
            boardView.currentTurn = new TurnFlags(true);
            long delay = boardView.animDelay;
            Handler handler = boardView.resultHandler;
            // Pending what-0 messages are removed before sending, so only one delayed result
            // message is ever queued.
            handler.removeMessages(0);
            Message message = handler.obtainMessage(0);
            handler.sendMessageDelayed(message, delay);
       
        }
    }


   /**
    * true gives the move to side 0 and, in mode 62, starts the computer at once; false gives it to
    * side 1. Both clear busy so taps are accepted again.
    */
   public final void setTurn(boolean computerTurn) {
        if(computerTurn) {
            this.busy = false;
            this.turn = 0;
            if(this.mode == 62) {
                this.startComputerTurn();
            }
        } else {
            this.turn = 1;
            this.busy = false;
        }
    }
   
}
