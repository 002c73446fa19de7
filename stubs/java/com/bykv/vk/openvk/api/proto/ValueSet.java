// Stand-in for the GroMore mediation bridge's argument set (not served here): a type only.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
