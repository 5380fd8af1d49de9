package app.core;

import app.ports.AppDependencies;

import h.a.b.a;

/**
 * Activity-level component base; it also exposes application injection and the app ports.
 */
public abstract class ActivityComponentBase implements h.a.a.b.c.b_2.c, h.a.a.b.c.f_2.a,
    a, ApplicationInjector, AppDependencies
{
}
