/*
 * Holds a user's point and energy balances together with debt and warning data, each exposed
 * through plain getters and setters; only getEnergycounts derives its result instead of returning
 * its field.
 */
package com.jalmezo.commonmodule.entity;

public class WealthEnergy {

    private long integralcounts;
    private long energycounts;
    private int hasEnergyDebt;
    private long energyDebtCount;
    private long returnEnergy;
    private String warnMsg;

    public long getEnergyDebtCount() {
        return energyDebtCount;
    }

    public long getEnergycounts() {
        // An outstanding debt replaces the balance: with energyDebtCount 30 and energycounts 100
        // the result is -30. Only a debt of 0 or less returns energycounts, and hasEnergyDebt is
        // not consulted.
        if (energyDebtCount > 0) {
            return -energyDebtCount;
        }
        return energycounts;
    }

    public int getHasEnergyDebt() {
        return hasEnergyDebt;
    }

    public long getIntegralcounts() {
        return integralcounts;
    }

    public long getReturnEnergy() {
        return returnEnergy;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setEnergyDebtCount(long energyDebtCount) {
        this.energyDebtCount = energyDebtCount;
    }

    public void setEnergycounts(long energycounts) {
        this.energycounts = energycounts;
    }

    public void setHasEnergyDebt(int hasEnergyDebt) {
        this.hasEnergyDebt = hasEnergyDebt;
    }

    public void setIntegralcounts(long integralcounts) {
        this.integralcounts = integralcounts;
    }

    public void setReturnEnergy(long returnEnergy) {
        this.returnEnergy = returnEnergy;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }
}
