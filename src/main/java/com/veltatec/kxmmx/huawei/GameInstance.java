/*
 * Bridges calls from the game to Android by forwarding them to the static AndroidLauncher.context
 * and its AUtils. It only works after AndroidLauncher.onCreate has set that field. exitGame exits
 * through SysApplication only when the user confirms; cancelling does nothing.
 */
package com.veltatec.kxmmx.huawei;

import cn.cmgame.billing.api.GameInterface;

import com.Velnenor.phonegame.AbsGdxGameInterface;

class GameInstance extends AbsGdxGameInterface {
    @Override
    protected void buyItem(int id) {
        // Purchases go through AndroidLauncher.buyItem, which reports back through notifyRes.
        AndroidLauncher.context.buyItem(id);
    }

    @Override
    public void exitGame() {
        GameInterface.exit(AndroidLauncher.context, new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {
                SysApplication.getInstance().exit();
            }

            @Override
            public void onCancelExit() {

            }
        });
    }

    @Override
    public String getIMEIStr() {
        // Returns the ID read in onCreate, which can be null when the device reports none.
        return AndroidLauncher.context.imei;
    }

    @Override
    public void sendEorr(Exception e) {

    }

    @Override
    public String getShowLv() {
        return null;
    }

    @Override
    public void CallPhone() {
        AndroidLauncher.context.au.callPhone();
    }

    @Override
    public void WriteIMEI() {
        AndroidLauncher.context.au.writeIMEI();
    }
}
