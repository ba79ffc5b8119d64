package com.jalrito.inverseblocks.objects.tileentity;

/**
 * Progress counter for machines that finish work once ticks reach max ticks.
 */
public interface IWorker {
	
	/**
	 * Gets worker's current ticks.
	 */
	public int getTicks(); 
	/**
	 * Gets worker's max ticks.
	 */
	public int getMaxTicks();
	
	/**
	 * Sets worker's current ticks.
	 */
	public void setTicks(int ticks);
	
	/**
	 * Increments current ticks of the worker by one.
	 */
	public void tick();
	
}
