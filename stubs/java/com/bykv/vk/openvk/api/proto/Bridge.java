// Stand-in for the GroMore mediation bridge interface (com.bykv.vk.openvk.api.proto, shipped in the
// mediation adapters, not served here): a call by function code that the app's Kuaishou video
// bridge implements.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int functionCode, ValueSet values, Class<T> returnType);

    ValueSet values();
}
