package app.ui.home.install;

import g.c.b.f.a.j.r;

/**
 * Stores review info on the helper when its request succeeds.
 */
public final class ReviewInfoListener<ResultT> implements g.c.b.f.a.j.a<g.c.b.f.a.g.a> {
    public final InAppReviewHelper owner;
    public final r task;

    @Override
    public final void a(r<g.c.b.f.a.g.a> result) {
        j.s.b.j_2.e(result, "it");
        // On failure reviewInfo keeps its previous value, possibly null.
        if (result.h()) {
            // Reads the task held at construction, not the result argument, so both must be the
            // same task.
            owner.reviewInfo = (g.c.b.f.a.g.a) task.g();
        }
    }

    public ReviewInfoListener(InAppReviewHelper owner, r task) {
        this.owner = owner;
        this.task = task;
    }
}
