package unnamed

import com.reteno.core.data.remote.model.recommendation.get.RecomBase

/**
 * A base generic interface over a recommendation type
 */
interface RecomHolder<T: RecomBase>
