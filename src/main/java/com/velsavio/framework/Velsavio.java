package com.velsavio.framework;

/** Holds the facilitator that the game's activity registers, for the plug-ins that need it. */
public final class Velsavio {

	private static VelsavioFacilitator facilitator;

	private Velsavio() {
	}

	public static void setFacilitator(VelsavioFacilitator facilitator) {
		Velsavio.facilitator = facilitator;
	}

	public static VelsavioFacilitator getFacilitator() {
		return facilitator;
	}
}
