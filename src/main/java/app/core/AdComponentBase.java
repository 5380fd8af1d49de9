package app.core;

import h.a.a.a.a;

/**
 * Base type that the generated component classes for ads extend.
 */
public abstract class AdComponentBase implements a, h.a.a.b.c.a.a_2, h.a.b.a {}
