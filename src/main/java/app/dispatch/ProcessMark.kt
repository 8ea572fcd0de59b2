package app.dispatch

/** A process entry of MarkingContext.pending (a mark's range queued for processing); MarkMerger drops these before merging. */
class ProcessMark

/** The end counterpart of ProcessMark in MarkingContext.pending; dropped with it by MarkMerger. */
class ProcessEndMark
