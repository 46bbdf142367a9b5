// Stand-in for JsBridge (not served by the registry): handles a call that the page makes by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
