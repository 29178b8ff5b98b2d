package com.example.particals.client;

import com.example.particals.TrailType;

import javax.annotation.Nullable;

/**
 * The local player's active trail type. The client particle emitter reads
 * from this.
 */
public final class ClientTrailState {
    /**
     * Null means no trail, and the tick emitter then spawns nothing.
     */
    @Nullable
    public static TrailType activeType = null;

    private ClientTrailState() {
    }
}
