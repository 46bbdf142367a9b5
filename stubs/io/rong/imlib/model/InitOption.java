/*
 * Stand-in for RongCloud's init options (see io.rong.imlib.RongCoreClient): the data centre area.
 */
package io.rong.imlib.model;

public class InitOption {

    private AreaCode areaCode;

    public AreaCode getAreaCode() {
        return areaCode;
    }

    public enum AreaCode {
        SG
    }

    public static class Builder {
        private final InitOption option = new InitOption();

        public Builder setAreaCode(AreaCode areaCode) {
            option.areaCode = areaCode;
            return this;
        }

        public InitOption build() {
            return option;
        }
    }
}
