// Stand-in for IPayloadContext.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}
