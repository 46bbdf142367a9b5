/*
 * Event carrying a game type code, together with static helpers that turn a code into an icon and
 * fold out-of-range codes. GameType lists the codes. getGameIcon picks a drawable for each code,
 * falling back to the race game icon, and getGameType replaces any code outside 0 to 15 with the
 * race game code.
 */
package com.jalmezo.commonmodule.eventbus;

import com.jalmezo.commonmodule.R;


import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class EventOpenGame {

    private int type;

    public EventOpenGame(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Codes without their own case, such as RACE_GAME 2, TOP_RACE 5, LUCKY_28_PRO 16 or 0, all get
     * the race game icon.
     */
    public static int getGameIcon(@GameTypeAnno int type) {
        int gameIcon = 0;
        switch (type) {
            case GameType.GAME_TYPE_BLOCK_ME:
                gameIcon = R.drawable.all_game_icon_blockme;
                break;
            case GameType.GAME_TYPE_LUCKY_NUMBER:
                gameIcon = R.drawable.all_game_icon_lucky_number;
                break;
            case GameType.GAME_TYPE_LUCKY_BOX:
                gameIcon = R.drawable.all_game_icon_lucky_box;
                break;
            case GameType.GAME_TYPE_LUCKY_SLOTS:
                // The slots game uses the chat entrance drawable, not one from the all_game_icon
                // set.
                gameIcon = R.drawable.lucky_chat_icon_entrance;
                break;
            case GameType.GAME_TYPE_TOP_WHEEL:
                gameIcon = R.drawable.all_game_icon_top_wheel;
                break;
            case GameType.GAME_TYPE_LUCKY_WHEEL:
                gameIcon = R.drawable.all_game_icon_lucky_wheel;
                break;
            case GameType.GAME_TYPE_LUCKY_28:
                gameIcon = R.drawable.all_game_icon_lucky_28;
                break;
            default:
                gameIcon = R.drawable.all_game_icon_race_game;
                break;
        }
        return gameIcon;
    }

    /**
     * Kept only in source and empty, so it marks parameters without restricting which ints are
     * passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface GameTypeAnno {
    }

    public static int getGameType(int gameType) {
        // Example: 16 (LUCKY_28_PRO) and 100 (BIG_WIN_DIALOG) both become 2, while 0 and 15 pass
        // through unchanged.
        if (gameType > 15 || gameType < 0) {
            gameType = GameType.GAME_TYPE_RACE_GAME;
        }
        return gameType;
    }

    /**
     * The codes are not contiguous: 9 to 14 are unused, and 16 and 100 lie outside the range that
     * getGameType accepts.
     */
    public interface GameType {
        int GAME_TYPE_LUCKY_NUMBER = 1;
        int GAME_TYPE_RACE_GAME = 2;
        int GAME_TYPE_LUCKY_BOX = 3; //盲盒
        int GAME_TYPE_LUCKY_WHEEL = 4; //幸运转盘
        int GAME_TYPE_LUCKY_SLOTS = 6;
        int GAME_TYPE_TOP_RACE = 5;
        int GAME_TYPE_TOP_WHEEL = 7; // 转盘
        int GAME_TYPE_LUCKY_28 = 8;
        int GAME_TYPE_BLOCK_ME = 15;
        int GAME_TYPE_LUCKY_28_PRO = 16;
        int BIG_WIN_DIALOG = 100;
    }
}
