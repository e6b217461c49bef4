package cyvovex.agphd.planting;

/**
 * The application's event bus, one per object graph; nothing sends on it yet.
 */
public class RxBus {
}
