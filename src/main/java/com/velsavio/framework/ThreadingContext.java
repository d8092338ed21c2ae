package com.velsavio.framework;

/** The thread that VelsavioFacilitator.queueEvent runs a runnable on. */
public enum ThreadingContext {
	AndroidUi
}
